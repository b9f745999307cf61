package F1;

/** Audio track config. */
public class AudioTrackConfig {
}
