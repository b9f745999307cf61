package C0;

import android.os.Build;
import android.view.ContentInfo;

import l.r_2;

public final class ReceiveContent {
    private ReceiveContent() {
    }

    /**
     * Offers the payload to the view's receive-content handling and returns what it did not
     * consume (null: all of it). Before API 31 views have no such handling, so all of it remains.
     */
    public static Object g(r_2 view, Object payload) {
        // On API 31 and above the payload must be a ContentInfo, or the cast throws
        // ClassCastException.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? view.performReceiveContent((ContentInfo) payload) : payload;
    }
}
