package c5;

import android.util.Log;

/** Image compression log. */
public final class C_2 {
    private C_2() {
    }

    public static void a(String message) {
        Log.i("ImageCompress", message);
    }
}
