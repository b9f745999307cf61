package J3;

/** Converts a time in microseconds to a stream position. */
public interface TimeToPosition {
    /**
     * Input is microseconds; output is a position, not a time.
     */
    long c(long timeUs);
}
