package E3;

/** The player's own listener; w is the player. */
public class C_2 {
    /**
     * Player this listener belongs to; fixed at construction.
     */
    public final Player w;

    public C_2(Player w) {
        this.w = w;
    }
}
