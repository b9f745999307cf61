package b5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j1_2 {
    private j1_2() {
    }

    /** Runs tasks on the main looper. */
    public static Executor d() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
