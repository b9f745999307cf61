package z;

/** A captured image. */
public class ImageProxy {
}
