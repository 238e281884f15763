/*
 * Adapts the restrictions screen to the EnableView interface. Only visibility has any effect, and
 * it goes to the activity's restrictions view, which is taken from its lazy delegate on every
 * call.
 */
package app.driver.ui;

import android.view.View;

import app.ui.view.EnableView;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import app.lazy.LazyDelegate;

public final class BackgroundRestrictionsVisibility implements EnableView {

    public final DriverBackgroundRestrictionsActivity activity;

    public BackgroundRestrictionsVisibility(DriverBackgroundRestrictionsActivity activity) {
        this.activity = activity;
    }

    // The enabled state is not shown for this view.
    @Override
    public final void setEnabled(boolean enabled) {
    }

    /**
     * A false value sets INVISIBLE (4) rather than GONE, so the hidden view keeps its space in the
     * layout.
     */
    @Override
    public final void setVisible(boolean visible) {
        ((View)((LazyDelegate)this.activity.restrictionsView).getValue()).setVisibility(visible ? 0 : 4);
    }
}
