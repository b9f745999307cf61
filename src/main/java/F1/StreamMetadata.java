package F1;

/** Stream metadata: f is the frame rate per second, k the number of frames. */
public class StreamMetadata {
    public final int f;
    /**
     * Duration follows as k / f seconds: 300 frames at 30 gives 10 s.
     */
    public final long k;

    public StreamMetadata(int f, long k) {
        this.f = f;
        this.k = k;
    }
}
