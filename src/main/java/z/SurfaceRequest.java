package z;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Surface request: a() is true once b has provided a surface. */
public class SurfaceRequest {
    private Surface surface;

    public boolean a() {
        return surface != null;
    }

    /**
     * Only the surface is stored, so passing null makes a() false again.
     */
    public void b(Surface surface, Executor executor, I2.SurfaceRequestResultHandler listener) {
        this.surface = surface;
    }
}
