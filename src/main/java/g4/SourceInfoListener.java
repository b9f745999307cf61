/*
 * A single-method listener taking a duration in microseconds plus seekable and live flags.
 */
package g4;

public interface SourceInfoListener {
    void u(long durationUs, boolean isSeekable, boolean isLive);
}
