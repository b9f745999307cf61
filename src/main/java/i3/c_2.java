package i3;

import D6.o_2;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.MessageTask;

/** A compress call e; a(reply) answers its result once, on the main thread. */
public class c_2 {
    public final MethodCall e;
    private final o_2 result;
    private boolean replied;

    public c_2(MethodCall e, o_2 result) {
        this.e = e;
        this.result = result;
    }

    /**
     * Only the first reply is posted and later ones are dropped. replied is unsynchronized, so the
     * once-only rule holds only for calls from one thread.
     */
    public void a(Object reply) {
        if (!replied) {
            replied = true;
            // Posted to the main looper, so the result is answered there.
            new Handler(Looper.getMainLooper()).post(new MessageTask(result, reply, 12));
        }
    }
}
