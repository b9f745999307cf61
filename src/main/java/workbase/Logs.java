/*
 * Process-wide singleton that forwards debug messages to Android's Log.d under the caller's tag.
 */
package workbase;

import android.util.Log;

public class Logs {
    private static final Logs INSTANCE = new Logs();

    public static Logs get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
