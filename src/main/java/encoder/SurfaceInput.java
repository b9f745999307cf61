/*
 * An empty class for surface input; it holds no state.
 */
package encoder;

public class SurfaceInput {
}
