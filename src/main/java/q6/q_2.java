package q6;

/** Scanner handler: C the pending result, or null. */
public class q_2 {
    /**
     * Null when no result is pending.
     */
    public Object C;
}
