/*
 * Reacts to a view's layout changes in one of four ways, chosen by kind, with owner cast to match.
 * Kind 0 pads the on-the-way map around a panel. Kinds 1 and 2 post a chat list's scroll runnable.
 * Kind 3 repositions a bubble window when its frame size changes, and any other kind tells a
 * carousel layout manager that item sizes changed. Kind and owner must agree, since a mismatch
 * fails with ClassCastException at the first cast.
 */
package app.driver.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import kotlin.Pair;

import bubble.BubbleState;
import bubble.BubbleWindow;

import app.listview.ChatListView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Selects the branch in onLayoutChange and so fixes the type owner is cast to.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on: an on-the-way activity, a chat list view, a bubble
     * window or a carousel layout manager, depending on kind.
     */
    public final Object owner;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                Object obj = this.owner;
                if (((DriverOnTheWayActivity) obj).getResources().getConfiguration().orientation == 1) {
                    // Portrait: pad the map from the top by the panel height, at most 90% of the map.
                    int panelHeight = bottom - top;
                    View mapView = ((DriverOnTheWayActivity) obj).getMapFragment().rootView;
                    if (mapView != null) {
                        // The cap keeps at least a tenth of the map uncovered: a 1000 px map with
                        // a 950 px panel gets 900 px of top padding. With no root view yet, the
                        // full panel height is used.
                        int maxHeight = (int) (mapView.getHeight() * 0.9d);
                        if (panelHeight > maxHeight) {
                            panelHeight = maxHeight;
                        }
                    }
                    ((DriverOnTheWayActivity) obj).getMapFragment().setMapPadding(0, panelHeight, 0, 0);
                    return;
                } else {
                    // Landscape: the panel either sits on top or at the side, decided by comparing
                    // the map-to-panel height ratio with an integer resource.
                    int panelHeight = bottom - top;
                    int panelWidth = right - left;
                    View mapView = ((DriverOnTheWayActivity) obj).getMapFragment().rootView;
                    int height = mapView != null ? mapView.getHeight() : 0;
                    int integer = ((DriverOnTheWayActivity) obj).getResources().getInteger(2131361818);
                    // Integer division: a 1000 px map over a 300 px panel gives 3. The zero check
                    // avoids dividing by zero.
                    int ratio = panelHeight > 0 ? height / panelHeight : 0;
                    // A zero-height panel, or a ratio at or above the resource value, pads the map
                    // from the top. Otherwise the panel width pads it from the left; for example,
                    // ratio 2 against a value of 3 gives left padding.
                    if (panelHeight == 0 || ratio >= integer) {
                        ((DriverOnTheWayActivity) obj).getMapFragment().setMapPadding(0, panelHeight, 0, 0);
                        return;
                    } else {
                        ((DriverOnTheWayActivity) obj).getMapFragment().setMapPadding(panelWidth, 0, 0, 0);
                        return;
                    }
                }
            // Both kinds post the scroll so that it runs from the view's queue after the current
            // layout pass, not during it.
            case 1:
                ((ChatListView) this.owner).listView.post(((ChatListView) this.owner).scrollRunnable);
                return;
            case 2:
                ((ChatListView) this.owner).listView.post(((ChatListView) this.owner).scrollRunnable);
                return;
            case 3:
                BubbleWindow bubbleWindow = (BubbleWindow) this.owner;
                Rect rect = new Rect();
                bubbleWindow.getWindowFrame(rect);
                WindowManager.LayoutParams layoutParams = bubbleWindow.layoutParams;
                // Only a change of frame size triggers repositioning. Storing lastWidth and
                // lastHeight stops repeated layouts from recomputing the same position.
                if (rect.width() != bubbleWindow.lastWidth || rect.height() != bubbleWindow.lastHeight) {
                    Pair position = bubbleWindow.computePosition(rect);
                    int intValue = ((Number) position.getFirst()).intValue();
                    int intValue2 = ((Number) position.getSecond()).intValue();
                    layoutParams.x = intValue;
                    layoutParams.y = intValue2;
                    // The new offsets go both into the window params and into the content view's
                    // translation.
                    bubbleWindow.getContentView().setTranslationX(intValue);
                    bubbleWindow.getContentView().setTranslationY(intValue2);
                    bubbleWindow.lastWidth = rect.width();
                    bubbleWindow.lastHeight = rect.height();
                    ViewManager windowManager = bubbleWindow.windowManager;
                    ViewGroup container = bubbleWindow.getContainer();
                    // A hidden bubble skips updateViewLayout, but its params and last size have
                    // already been updated above.
                    if (!(bubbleWindow.state == BubbleState.HIDDEN)) {
                        windowManager.updateViewLayout(container, layoutParams);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.owner;
                // Any change of the view's bounds schedules notifyItemSizeChanged on the view's
                // queue instead of calling it inside the layout callback.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    view.post(carouselLayoutManager::notifyItemSizeChanged);
                    return;
                }
                return;
        }
    }
}
