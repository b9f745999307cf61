package F;

/** Information about a camera. */
public class J_2 {
}
