package app.dispatch;

/** Video encoder config: f encode frame rate, g capture frame rate. */
public class d_2 {
    public final int f;
    public final int g;

    public d_2(int f, int g) {
        this.f = f;
        this.g = g;
    }
}
