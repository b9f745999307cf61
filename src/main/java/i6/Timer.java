package i6;

/** Timer: a its job, a() its key, b its action. */
public class Timer {
    public final Job a;
    private final Object key;
    public final Runnable b;

    /**
     * All three are fixed at construction.
     */
    public Timer(Job a, Object key, Runnable b) {
        this.a = a;
        this.key = key;
        this.b = b;
    }

    public Object a() {
        return key;
    }
}
