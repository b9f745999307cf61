/*
 * Passes a value and its min and max bounds to Util.k and returns the result.
 */
package d1;

import E4.Util;

public final class MathUtil {
    private MathUtil() {
    }

    public static long j(long value, long min, long max) {
        return Util.k(value, min, max);
    }
}
