package n1;

/** Sample stream wrapper: y its callback. */
public class n_2 {
    /**
     * Final, so the callback is set once, at construction.
     */
    public final Callback y;

    public n_2(Callback y) {
        this.y = y;
    }
}
