package h1;

/** Listener of the player w. */
public class o_2 {
    public final r_2 w;

    public o_2(r_2 w) {
        this.w = w;
    }
}
