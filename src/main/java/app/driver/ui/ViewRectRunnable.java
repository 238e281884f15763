/*
 * Excludes a view's whole area from system gesture navigation. It sets one exclusion rectangle
 * spanning the view's current width and height, and both kinds run the same steps.
 */
package app.driver.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;

public final class ViewRectRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewRectRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final List list = CollectionsKt.listOf(new Rect(0, 0, this.view.getWidth(), this.view.getHeight()));
                // The exclusion call is made only on API level 29 or higher, so older devices skip
                // it. The rectangle uses the size at run time, and a view not yet laid out yields
                // a 0 by 0 rectangle.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewCompat.setSystemGestureExclusionRects(this.view, list);
                }
                return;
            }
            default: {
                final List list = CollectionsKt.listOf(new Rect(0, 0, this.view.getWidth(), this.view.getHeight()));
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewCompat.setSystemGestureExclusionRects(this.view, list);
                }
                return;
            }
        }
    }
}
