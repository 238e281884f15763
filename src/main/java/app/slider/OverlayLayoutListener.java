package app.slider;

import android.view.ViewTreeObserver;

/** On each layout of the activity below, recomputes the overlay's bounds and puts it back at its saved ratios. */
public final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FloatingOverlay overlay;

    public OverlayLayoutListener(FloatingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onGlobalLayout() {
        FloatingOverlay o = overlay;
        if (!o.attached || o.anchor == null) return;
        o.updatePosition();
        float xRatio = o.xRatio, yRatio = o.yRatio;
        o.moveTo(o.bounds.left + (int) (o.bounds.width() * xRatio), o.bounds.top + (int) (o.bounds.height() * yRatio));
        o.xRatio = xRatio;
        o.yRatio = yRatio;
    }
}
