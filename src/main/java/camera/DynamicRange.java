/*
 * Empty type naming a dynamic range, with no fields of its own.
 */
package camera;

public class DynamicRange {
}
