package a1;

/** Period: e its position in the window (us). */
public class TimelinePeriod {
    /**
     * Mutable so one instance can be refilled by g.
     */
    public long e;
}
