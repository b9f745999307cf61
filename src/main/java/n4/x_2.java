package n4;

import java.io.OutputStream;

/** Sender of the channel A: writes to x. */
public class x_2 {
    public final OutputStream x;
    public final y_2 A;

    public x_2(OutputStream x, y_2 A) {
        this.x = x;
        this.A = A;
    }
}
