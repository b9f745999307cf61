/*
 * Holds the VideoRecorder it serves, fixed at construction.
 */
package recorder;

public class SurfaceRequestHandler {
    public final VideoRecorder owner;

    public SurfaceRequestHandler(VideoRecorder owner) {
        this.owner = owner;
    }
}
