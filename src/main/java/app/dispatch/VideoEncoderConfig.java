package app.dispatch;

/** Video encoder config: f encode frame rate, g capture frame rate. */
public class VideoEncoderConfig {
    /**
     * Equal rates mean normal speed; any difference marks time-lapse or slow motion.
     */
    public final int f;
    public final int g;

    public VideoEncoderConfig(int f, int g) {
        this.f = f;
        this.g = g;
    }
}
