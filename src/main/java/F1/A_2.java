package F1;

/** Stream metadata: f is the frame rate per second, k the number of frames. */
public class A_2 {
    public final int f;
    public final long k;

    public A_2(int f, long k) {
        this.f = f;
        this.k = k;
    }
}
