package c5;

import android.util.Log;

/** Camera log: a debug, i warn, d error. */
public final class r3_2 {
    private r3_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
