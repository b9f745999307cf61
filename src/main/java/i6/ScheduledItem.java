package i6;

/** Scheduled item: e its action, f the timer that fired it. */
public class ScheduledItem {
    public final Runnable e;
    /**
     * null until it is set.
     */
    public Timer f;

    public ScheduledItem(Runnable e) {
        this.e = e;
    }
}
