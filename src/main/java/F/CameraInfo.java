package F;

/** Information about a camera. */
public class CameraInfo {
}
