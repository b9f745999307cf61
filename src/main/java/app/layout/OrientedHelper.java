/*
 * Measures a host container and its child views along one axis: orientation 0 uses left, right and
 * width, and any other value uses top, bottom and height. The host goes to the superclass and is
 * read back from its backing field, so each result reflects the host's current size and padding.
 */
package app.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.camera.task.PlayerWrapper;
import app.media.Helper;
import app.render.BaseRenderer;

/** Reads a host's space and its children's bounds along one axis: 0 horizontal, 1 vertical. */
public class OrientedHelper extends PlayerWrapper {
    public final int orientation;

    public OrientedHelper(Host host, int orientation) {
        super(host);
        this.orientation = orientation;
    }

    private Host host() {
        return (Host) backing;
    }

    @Override
    public int getStartPadding() {
        return orientation == 0 ? host().getPaddingLeft() : host().getPaddingTop();
    }

    @Override
    public int getEndPadding() {
        return orientation == 0 ? host().getPaddingRight() : host().getPaddingBottom();
    }

    @Override
    public int getTotalSpace() {
        int size = orientation == 0 ? host().getWidth() : host().getHeight();
        // Space inside the padding. For example, width 1080 with paddings 16 and 24 gives 1040.
        return size - getStartPadding() - getEndPadding();
    }

    @Override
    public int getViewStart(View view) {
        ViewGroup.MarginLayoutParams margins = margins(view);
        if (orientation == 0) {
            // The start includes the leading margin, so left 100 with leftMargin 8 gives 92.
            return view.getLeft() - (margins == null ? 0 : margins.leftMargin);
        }
        return view.getTop() - (margins == null ? 0 : margins.topMargin);
    }

    @Override
    public int getViewEnd(View view) {
        ViewGroup.MarginLayoutParams margins = margins(view);
        if (orientation == 0) {
            return view.getRight() + (margins == null ? 0 : margins.rightMargin);
        }
        return view.getBottom() + (margins == null ? 0 : margins.bottomMargin);
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params without margins yield null, which the bound methods count as zero margin.
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    @Override
    public void seekInternal(long startTime, int mode) {
    }

    @Override
    public Helper createHelper() {
        return null;
    }

    @Override
    public BaseRenderer createRenderer(Context context) {
        return null;
    }

    @Override
    public Object computeValue(Object property) {
        return null;
    }
}
