package k6;

/** Holder of the receiver x. */
public class a_2 {
    public final Delegate x;

    /**
     * The receiver is fixed at construction.
     */
    public a_2(Delegate x) {
        this.x = x;
    }
}
