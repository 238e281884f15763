package app.slider;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating window shown over other apps: its view, window params and the area (bounds) its
 * top-left corner may move in, with the position kept as fractions (xRatio, yRatio) of that area
 * so it survives size and orientation changes. Call updatePosition before reading bounds.
 */
public final class FloatingOverlay {
    public float xRatio;
    public float yRatio;
    public OverlayLayoutListener layoutListener;
    public WindowManager.LayoutParams params;
    public WindowManager windowManager;
    public View view;
    public int margin;
    public boolean attached;
    public View anchor;
    public final Rect bounds = new Rect();

    /** Refreshes bounds from the anchor's visible frame, inset by margin and less the view's own size. */
    public void updatePosition() {
        anchor.getWindowVisibleDisplayFrame(bounds);
        int w = view.getWidth();
        int h = view.getHeight();
        if (w == 0 || h == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
        }
        int left = bounds.left + margin;
        int top = bounds.top + margin;
        bounds.set(left, top, Math.max(left, bounds.right - margin - w), Math.max(top, bounds.bottom - margin - h));
    }

    /** Moves the window to (x, y) clamped to bounds and remembers the position as ratios. */
    public void moveTo(int x, int y) {
        params.x = Math.min(Math.max(x, bounds.left), bounds.right);
        params.y = Math.min(Math.max(y, bounds.top), bounds.bottom);
        if (bounds.width() > 0) xRatio = (params.x - bounds.left) / (float) bounds.width();
        if (bounds.height() > 0) yRatio = (params.y - bounds.top) / (float) bounds.height();
        if (attached) windowManager.updateViewLayout(view, params);
    }
}
