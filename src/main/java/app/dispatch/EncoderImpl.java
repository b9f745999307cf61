package app.dispatch;

import encoder.EncoderState;

import java.util.concurrent.Executor;

/** Encoder: a tag, b lock, c video encoder, d config, u callback run on v, w state. */
public class EncoderImpl {
    public final String a;
    public final Object b = new Object();
    public final boolean c;
    public final Object d;
    public EncoderListener u;
    public Executor v;
    public EncoderState w = EncoderState.CONFIGURED;

    public EncoderImpl(String a, Object d, EncoderListener u, Executor v) {
        this.a = a;
        // Decided once from the config's type; c() casts d and so works only when this is true.
        this.c = d instanceof VideoEncoderConfig;
        this.d = d;
        this.u = u;
        this.v = v;
    }

    /** True when the capture rate differs from the encode rate (time-lapse or slow motion). */
    public boolean c() {
        VideoEncoderConfig config = (VideoEncoderConfig) d;
        // Rates compare as ints: capture 120 with encode 30 gives true.
        return config.g != config.f;
    }

    /** Handles an encode error: the encoder goes to ERROR and its callback gets the error. */
    public void b(int code, String message, Throwable cause) {
        EncoderListener listener;
        Executor executor;
        // State and callback are read together under the lock, and the callback runs outside it.
        synchronized (b) {
            w = EncoderState.ERROR;
            listener = u;
            executor = v;
        }
        // The error is delivered on the callback's executor, not on the calling thread.
        executor.execute(new MessageTask(listener, new j_2(code, message, cause), 3));
    }
}
