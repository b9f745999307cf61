/*
 * State of one focus and metering run: region arrays per mode, completers for the focus and cancel
 * results, the auto-cancel and timeout futures, and the trigger, completion and success flags.
 * FocusResultListener and MeteringTimeout read and write these public fields directly. A timeout
 * acts only while its sequenceId still matches the one stored here.
 */
package camera2;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import camera.ControlException;
import futures.Completer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public class MeteringController {
    public static final MeteringRectangle[] EMPTY_RECTS = new MeteringRectangle[0];
    /** Side of a metering region, as a share of the crop rect. */
    private static final float POINT_SIZE = 0.15f;

    public final CameraControlImpl cameraControl;
    public final ScheduledExecutorService scheduler;
    public boolean active;
    public Rational cropAspect;
    public FocusResultListener focusCallback;
    public FocusResultListener cancelCallback;
    public Completer focusCompleter;
    public Completer cancelCompleter;
    public Future<?> autoCancelFuture;
    public Future<?> timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTS;
    public MeteringRectangle[] aeRects = EMPTY_RECTS;
    public MeteringRectangle[] awbRects = EMPTY_RECTS;
    public boolean focusTriggered;
    public boolean focusCompleted;
    public boolean focusSuccessful;
    public int stage;
    public long sequenceId;

    public MeteringController(CameraControlImpl cameraControl, ScheduledExecutorService scheduler) {
        this.cameraControl = cameraControl;
        this.scheduler = scheduler;
    }

    /**
     * At most maxRegions rectangles around the points, which are normalized to a view of the given
     * aspect ratio and mapped into the crop rect; points outside it are skipped. modeFlag: 1 AF, 2 AE, 4 AWB.
     */
    public List<MeteringRectangle> toMeteringRects(List points, int maxRegions, Rational aspect, Rect cropRect, int modeFlag) {
        List<MeteringRectangle> rects = new ArrayList<>();
        // Compares the view's aspect with the crop's. A 16:9 view on a 4000x3000 crop gives 1.333,
        // so y is squeezed toward the middle: y 0 becomes 0.125, and 0.5 stays 0.5.
        float ratio = aspect.floatValue() * cropRect.height() / cropRect.width();
        for (Object item : points) {
            // Only accepted rects count toward the limit, so points skipped outside the crop do
            // not use up a slot.
            if (rects.size() >= maxRegions) {
                break;
            }
            PointF point = (PointF) item;
            float x = point.x;
            float y = point.y;
            if (ratio > 1) {
                y = ((ratio - 1) / 2 + y) / ratio;
            } else if (ratio < 1) {
                x = ((1 / ratio - 1) / 2 + x) * ratio;
            }
            int centerX = cropRect.left + (int) (x * cropRect.width());
            int centerY = cropRect.top + (int) (y * cropRect.height());
            // Each side is 15% of the crop. On a 4000x3000 crop the half sizes are 300 and 225, so
            // a centered point gives the region 1700,1275 to 2300,1725.
            int halfWidth = (int) (POINT_SIZE * cropRect.width() / 2);
            int halfHeight = (int) (POINT_SIZE * cropRect.height() / 2);
            Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            // intersect clips the rect to the crop in place, so a point near the edge yields a
            // smaller region.
            if (rect.intersect(cropRect)) {
                rects.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
            }
        }
        return rects;
    }

    public void triggerAf(boolean overrideAeMode) {
        cameraControl.sendAfTrigger(overrideAeMode);
    }

    public void cancelFocusAndMetering() {
        cameraControl.removeCallback(focusCallback);
        if (focusCompleter != null) {
            // A pending focus result fails instead of hanging. Nulling it keeps listeners and
            // timeouts from setting it again.
            focusCompleter.setException(new ControlException("Cancelled by cancelFocusAndMetering()"));
            focusCompleter = null;
        }
        afRects = EMPTY_RECTS;
        aeRects = EMPTY_RECTS;
        awbRects = EMPTY_RECTS;
        focusTriggered = false;
        // Only the counter advances; the returned id is not kept.
        cameraControl.nextSessionUpdateId();
    }
}
