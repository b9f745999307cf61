package common;

/** Pair holder: event dispatcher (w handler, x listener) or PLAY response (w timing, x track timings). */
public class ValuePair {
    /**
     * Both slots are untyped; readers cast according to which use applies.
     */
    public Object w;
    public Object x;
}
