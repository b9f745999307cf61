package W;

import android.view.Surface;

import app.dispatch.EncoderImpl;
import encoder.EncoderState;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Video encoder session: b executor, d encoder, e surface, h surface-update listener run on g, i state. */
public class VideoEncoderSession {
    public final Executor b;
    public EncoderImpl d;
    public Surface e;
    public Executor g;
    public Consumer<Surface> h;
    /**
     * Starts NOT_INITIALIZED; a() moves it to RELEASED.
     */
    public U_2 i = U_2.NOT_INITIALIZED;

    public VideoEncoderSession(Executor b, EncoderImpl d) {
        this.b = b;
        this.d = d;
    }

    /** Terminates now: the session and its encoder are released and the encoder dropped. */
    public void a() {
        i = U_2.RELEASED;
        // An earlier a() may already have dropped the encoder, so a() may run more than once.
        if (d != null) {
            d.w = EncoderState.RELEASED;
            // After this the session holds no encoder.
            d = null;
        }
    }
}
