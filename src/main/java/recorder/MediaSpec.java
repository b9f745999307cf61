/*
 * Holds one VideoSpec, created along with each MediaSpec.
 */
package recorder;

public class MediaSpec {
    public final VideoSpec videoSpec = new VideoSpec();
}
