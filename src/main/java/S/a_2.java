package S;

/** Aspect ratio strategy; c is the default. */
public class a_2 {
    /**
     * Shared default instance; a_2 has no state, so one suffices.
     */
    public static final a_2 c = new a_2();
}
