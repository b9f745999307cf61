package F1;

/** Converts a time in microseconds to a stream position. */
public interface TimeToPosition {
    /**
     * Takes microseconds; the result is a stream position, not a time.
     */
    long c(long timeUs);
}
