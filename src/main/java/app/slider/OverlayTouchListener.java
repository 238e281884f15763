/*
 * Turns raw touch events into overlay moves: touch-down records the finger's screen point and the
 * window's params position, each move hands FloatingOverlay.moveTo the start plus the finger's
 * offset, and moveTo clamps it and stores the ratios.
 */
package app.slider;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Drags the overlay window with the finger; a touch that does not move past the touch slop counts as a click. */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final FloatingOverlay overlay;
    public float downX;
    public float downY;
    public int startX;
    public int startY;
    public boolean dragging;

    public OverlayTouchListener(FloatingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FloatingOverlay o = overlay;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Moves are offsets from the window's position at touch-down, not absolute screen
                // points.
                startX = o.params.x;
                startY = o.params.y;
                dragging = false;
                // moveTo clamps against bounds, so they are refreshed first; updatePosition reads
                // anchor, hence the null check.
                if (o.anchor != null) o.updatePosition();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // Squared distances avoid a square root: with slop 8, dx 6 and dy 6 give 72 > 64,
                // so dragging starts and stays on until the next touch-down.
                if (!dragging && dx * dx + dy * dy > slop * slop) dragging = true;
                if (dragging) o.moveTo(startX + (int) dx, startY + (int) dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) v.performClick();
                return true;
            default:
                return false;
        }
    }
}
