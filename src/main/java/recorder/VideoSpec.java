/*
 * Empty type; MediaSpec holds one instance of it.
 */
package recorder;

public class VideoSpec {
}
