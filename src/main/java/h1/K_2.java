package h1;

import a1.O_2;
import x1.B_2;

/** Playback info: a timeline, b playing period, d discontinuity start (us), s position (us). */
public class K_2 {
    public final O_2 a;
    public final B_2 b;
    public final long d;
    public final long s;

    public K_2(O_2 a, B_2 b, long d, long s) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.s = s;
    }
}
