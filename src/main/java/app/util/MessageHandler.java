/*
 * Wraps an Android Handler bound to the given looper, so posted work runs on that looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler {
    public final Handler handler;

    public MessageHandler(Looper looper) {
        this.handler = new Handler(looper);
    }
}
