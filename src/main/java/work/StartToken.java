package work;

/** Starts the work with this id. */
public class StartToken {
    /**
     * Both fields are final and set once, at construction.
     */
    public final String workId;
    public final Worker worker;

    public StartToken(String workId, Worker worker) {
        this.workId = workId;
        this.worker = worker;
    }
}
