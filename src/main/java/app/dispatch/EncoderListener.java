package app.dispatch;

import P.p_2;

/** Encoder callback: p gets a new output config, w an encode error. */
public interface EncoderListener {
    void p(p_2 config);

    /**
     * Called on the encoder's callback executor after the encoder enters ERROR.
     */
    void w(j_2 error);
}
