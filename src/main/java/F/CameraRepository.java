package F;

import i0.h;

/** Camera repository: a guards its state, e completes its deinit. */
public class CameraRepository {
    /**
     * Lock object; hold it when reading or writing e.
     */
    public final Object a = new Object();
    public h e;
}
