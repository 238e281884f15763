/*
 * Looks up a child view of a ProgressBottomBarLayout by resource id on every invoke: index 0
 * yields a TextView, and any other index yields an InfinityProgress.
 */
package app.ui.bottombar;

import android.widget.TextView;

import com.lanviren.taxi.design.customviews.InfinityProgress;
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout;

import kotlin.jvm.functions.Function0;

public final class ProgressTextFactory implements Function0 {
    public final int index;
    public final ProgressBottomBarLayout layout;

    public ProgressTextFactory(ProgressBottomBarLayout progressBottomBarLayout, int i) {
        this.index = i;
        this.layout = progressBottomBarLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                int stable = ProgressBottomBarLayout.stable;
                return (TextView) layout.findViewById(2131297289);
            }
            default: {
                int stable = ProgressBottomBarLayout.stable;
                // The cast throws ClassCastException if the view with this id is of another type;
                // a missing view gives null, which the cast passes through.
                return (InfinityProgress) layout.findViewById(2131297283);
            }
        }
    }
}
