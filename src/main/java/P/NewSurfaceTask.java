package P;

import W.V_2;

import android.view.Surface;

/** Hands a new surface to the session's surface-update listener. */
public class NewSurfaceTask implements Runnable {
    private final V_2 session;
    private final Surface surface;

    public NewSurfaceTask(V_2 session, Surface surface, int kind) {
        this.session = session;
        this.surface = surface;
    }

    @Override
    public void run() {
        session.h.accept(surface);
    }
}
