package app.dispatch;

import encoder.EncoderState;

import java.util.concurrent.Executor;

/** Encoder: a tag, b lock, c video encoder, d config, u callback run on v, w state. */
public class EncoderImpl {
    public final String a;
    public final Object b = new Object();
    public final boolean c;
    public final Object d;
    public m_2 u;
    public Executor v;
    public EncoderState w = EncoderState.CONFIGURED;

    public EncoderImpl(String a, Object d, m_2 u, Executor v) {
        this.a = a;
        this.c = d instanceof d_2;
        this.d = d;
        this.u = u;
        this.v = v;
    }

    /** True when the capture rate differs from the encode rate (time-lapse or slow motion). */
    public boolean c() {
        d_2 config = (d_2) d;
        return config.g != config.f;
    }

    /** Handles an encode error: the encoder goes to ERROR and its callback gets the error. */
    public void b(int code, String message, Throwable cause) {
        m_2 listener;
        Executor executor;
        synchronized (b) {
            w = EncoderState.ERROR;
            listener = u;
            executor = v;
        }
        executor.execute(new MessageTask(listener, new j_2(code, message, cause), 3));
    }
}
