package E3;

/** The player's own listener; w is the player. */
public class C_2 {
    public final f_2 w;

    public C_2(f_2 w) {
        this.w = w;
    }
}
