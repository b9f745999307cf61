package app.dispatch;

/** Codec callback of an encoder l; j is set once the codec has been reset. */
public class z_2 {
    public boolean j;
    public final EncoderImpl l;

    /**
     * The encoder l is fixed at construction; j starts false until set.
     */
    public z_2(EncoderImpl l) {
        this.l = l;
    }
}
