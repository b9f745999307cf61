/*
 * Empty type with no state or behavior of its own.
 */
package recorder;

public class SurfaceUpdateListener {
}
