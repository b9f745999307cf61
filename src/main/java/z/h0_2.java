package z;

/** A captured image. */
public class h0_2 {
}
