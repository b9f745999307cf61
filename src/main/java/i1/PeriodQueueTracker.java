package i1;

/** A is the playing period id, or null. */
public class PeriodQueueTracker {
    /**
     * Public and unsynchronized; readers see whatever was last assigned.
     */
    public Object A;
}
