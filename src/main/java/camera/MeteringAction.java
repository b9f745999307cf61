/*
 * Holds one focus, exposure and white-balance metering request: a point list per mode and an
 * auto-cancel delay in milliseconds. The lists are stored as passed, not copied.
 */
package camera;

import android.graphics.PointF;

import java.util.List;

/** Normalized (0..1) points per mode. */
public class MeteringAction {
    public final List<PointF> afPoints;
    public final List<PointF> aePoints;
    public final List<PointF> awbPoints;
    public final long autoCancelMillis;

    public MeteringAction(List<PointF> afPoints, List<PointF> aePoints, List<PointF> awbPoints, long autoCancelMillis) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelMillis = autoCancelMillis;
    }
}
