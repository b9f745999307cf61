package n7;

/** Camera properties. */
public class CameraProperties {
}
