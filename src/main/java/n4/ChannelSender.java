package n4;

import java.io.OutputStream;

/** Sender of the channel A: writes to x. */
public class ChannelSender {
    public final OutputStream x;
    public final y_2 A;

    /**
     * A is the owning channel; y_2 passes itself here.
     */
    public ChannelSender(OutputStream x, y_2 A) {
        this.x = x;
        this.A = A;
    }
}
