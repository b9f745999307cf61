package E4;

import java.util.Locale;

/** Small numeric and text helpers. */
public final class Util {
    private Util() {
    }

    public static long k(long value, long min, long max) {
        // Clamps into [min, max]; for example k(15, 0, 10) gives 10.
        return Math.max(min, Math.min(value, max));
    }

    public static String n(String format, Object... args) {
        // The US locale keeps number formatting stable across device settings.
        return String.format(Locale.US, format, args);
    }

    /** Microseconds to milliseconds; the unset time passes through. */
    public static long P(long timeUs) {
        // Division truncates toward zero: 1999 us gives 1 ms, and -1999 us gives -1 ms.
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
