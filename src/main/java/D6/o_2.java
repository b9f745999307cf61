package D6;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.MessageTask;

/** Method result. This one wraps the result b and answers it on the main thread: c success, b error. */
public class o_2 {
    public final Object b;
    /**
     * Bound to the main looper, so both answers run on the main thread whatever thread calls them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public o_2(Object b) {
        this.b = b;
    }

    public void c(Object value) {
        handler.post(new MessageTask(this, value, 7));
    }

    public void b(String code, String message, Object details) {
        // Forwards the error to b, which must be an o_2 or the cast throws.
        handler.post(() -> ((o_2) b).b(code, message, details));
    }
}
