package camera;

import android.util.Range;
import android.util.Size;

public class SurfaceRequest {
    public final Size resolution;
    public final Range<Integer> frameRateRange;
    public final DynamicRange dynamicRange;
    /** Set once a surface has been provided or the request will not be served. */
    public boolean serviced;

    /**
     * All three values are kept as given; serviced starts false.
     */
    public SurfaceRequest(Size resolution, Range<Integer> frameRateRange, DynamicRange dynamicRange) {
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
        this.dynamicRange = dynamicRange;
    }

    /**
     * Only reads the flag; nothing in this class sets serviced, so its owner must.
     */
    public boolean isServiced() {
        return serviced;
    }
}
