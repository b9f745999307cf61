package i6;

/** Scheduled item: e its action, f the timer that fired it. */
public class g_2 {
    public final Runnable e;
    public Timer f;

    public g_2(Runnable e) {
        this.e = e;
    }
}
