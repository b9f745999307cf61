package T3;

/** Playback info update: b operation acks, d position discontinuity, e playback info, f discontinuity reason. */
public class v_2 {
    /**
     * Number of operation acknowledgements this update settles.
     */
    public final int b;
    public final boolean d;
    public final Object e;
    public final int f;

    public v_2(int b, boolean d, Object e, int f) {
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
