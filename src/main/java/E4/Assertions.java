/*
 * Each check returns quietly when it holds and otherwise throws an unchecked exception with no
 * message, so a failure carries only its type and stack trace.
 */
package E4;

/** Checks: h argument, k not null, l state. */
public final class Assertions {
    private Assertions() {
    }

    public static void h(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void k(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void l(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
