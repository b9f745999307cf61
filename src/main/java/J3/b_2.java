package J3;

/** Converts a time in microseconds to a stream position. */
public interface b_2 {
    long c(long timeUs);
}
