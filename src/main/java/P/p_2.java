package P;

import android.media.MediaFormat;

/** Output config of an encoder: its output format. */
public class p_2 {
    /**
     * MediaFormat the encoder produces, fixed at construction.
     */
    public final MediaFormat a;

    public p_2(MediaFormat a, int kind) {
        this.a = a;
    }
}
