package h3;

/** y: print stack traces of failed compressions. */
public final class CompressSettings {
    /**
     * Process-wide and unsynchronized; false by default.
     */
    public static boolean y;

    private CompressSettings() {
    }
}
