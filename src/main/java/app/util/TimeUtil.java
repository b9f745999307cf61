package app.util;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** Milliseconds to microseconds; the unset time and Long.MIN_VALUE pass through. */
    public static long msToUs(long timeMs) {
        // Other values scale by 1000, e.g. 25 ms becomes 25000 us.
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
