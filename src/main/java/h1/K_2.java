package h1;

import a1.MediaTimeline;
import x1.B_2;

/** Playback info: a timeline, b playing period, d discontinuity start (us), s position (us). */
public class K_2 {
    public final MediaTimeline a;
    public final B_2 b;
    public final long d;
    public final long s;

    /**
     * All fields are final, so changing the playback info means building a new K_2.
     */
    public K_2(MediaTimeline a, B_2 b, long d, long s) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.s = s;
    }
}
