/*
 * Empty type with no fields or behavior of its own.
 */
package processing;

public class SurfaceOutput {
}
