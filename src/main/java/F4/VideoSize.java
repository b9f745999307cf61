package F4;

/** Video size. */
public class VideoSize {
}
