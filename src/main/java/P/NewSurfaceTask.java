/*
 * A Runnable that hands a surface to the session's surface-update consumer when it runs; the int
 * kind is not stored.
 */
package P;

import W.VideoEncoderSession;

import android.view.Surface;

/** Hands a new surface to the session's surface-update listener. */
public class NewSurfaceTask implements Runnable {
    private final VideoEncoderSession session;
    private final Surface surface;

    public NewSurfaceTask(VideoEncoderSession session, Surface surface, int kind) {
        this.session = session;
        this.surface = surface;
    }

    @Override
    public void run() {
        // Reads h at run time, so whichever consumer is set then gets the surface.
        session.h.accept(surface);
    }
}
