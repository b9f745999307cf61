package F1;

/** Converts a time in microseconds to a stream position. */
public interface h {
    long c(long timeUs);
}
