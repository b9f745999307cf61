package F;

import z.h0_2;

/** Image reader; acquireLatestImage may throw IllegalStateException. */
public interface t0_2 {
    h0_2 acquireLatestImage();
}
