package b5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThread {
    private MainThread() {
    }

    /** Runs tasks on the main looper. */
    public static Executor d() {
        // Each call builds a new Handler; the boolean that post returns is discarded.
        return new Handler(Looper.getMainLooper())::post;
    }
}
