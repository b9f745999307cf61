package F;

import z.ImageProxy;

/** Image reader; acquireLatestImage may throw IllegalStateException. */
public interface t0_2 {
    /**
     * Callers must be ready for the IllegalStateException this may throw.
     */
    ImageProxy acquireLatestImage();
}
