package d1;

import android.util.Log;

/** Player checks (h: IllegalStateException when false) and error log (m). */
public final class PlayerChecks {
    private PlayerChecks() {
    }

    public static void h(boolean ok) {
        E4.Assertions.l(ok);
    }

    /**
     * Logs at error level with the throwable attached.
     */
    public static void m(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
