package E;

/** A capture request; a is its id. */
public class o_2 {
    /**
     * The id is fixed at construction and never changes.
     */
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
