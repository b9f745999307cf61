package n1;

/** Callback of a sample stream wrapper: x its media period. */
public class Callback {
    /**
     * Typed as Object, so callers must cast to the media period.
     */
    public final Object x;

    public Callback(Object x) {
        this.x = x;
    }
}
