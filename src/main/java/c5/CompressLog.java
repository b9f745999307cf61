/*
 * Writes info-level messages under the ImageCompress log tag.
 */
package c5;

import android.util.Log;

/** Image compression log. */
public final class CompressLog {
    private CompressLog() {
    }

    public static void a(String message) {
        Log.i("ImageCompress", message);
    }
}
