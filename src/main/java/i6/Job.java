package i6;

/** Job of a timer: x its state. */
public class Job {
    public final Object x;

    /**
     * Takes a JobState but stores it as Object.
     */
    public Job(JobState x) {
        this.x = x;
    }
}
