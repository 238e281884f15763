package view.order;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs a deferred view action: kind 0 shows the soft keyboard, and any other kind scrolls the
 * view's bounds onto the screen.
 */
public final class FocusRunnable implements Runnable {

    public final int kind;
    public final View view;

    public FocusRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.kind) {
            case 0: {
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            default: {
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                // getHitRect overwrites the rect with the view's bounds in parent coordinates, which
                // are then moved back to the view's own origin, and false allows a non-immediate scroll.
                view.getHitRect(rect);
                rect.offsetTo(0, 0);
                view.requestRectangleOnScreen(rect, false);
                return;
            }
        }
    }
}
