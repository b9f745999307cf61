package h1;

/** Listener of the player w. */
public class o_2 {
    public final Player w;

    /**
     * Bound to one player for its whole life.
     */
    public o_2(Player w) {
        this.w = w;
    }
}
