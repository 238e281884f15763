/*
 * Exposes the activity's title row as an ActionElement. Every call resolves the row through its
 * lazy delegate and forwards the request to that row.
 */
package app.driver.ui;

import app.map.view.BackgroundRow;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import app.lazy.LazyDelegate;
import widgets.ActionElement;

public final class OnTheWayDelegate extends ActionElement {

    public final DriverOnTheWayActivity activity;

    public OnTheWayDelegate(DriverOnTheWayActivity activity) {
        this.activity = activity;
    }

    /**
     * The runnable is not run here. It is installed as the row's click action, so it runs only
     * when the row is clicked.
     */
    @Override
    public final void postRunnable(final Runnable runnable) {
        ((BackgroundRow)((LazyDelegate)this.activity.titleRow).getValue()).setOnClick(runnable);
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        ((BackgroundRow)((LazyDelegate)this.activity.titleRow).getValue()).setEnabled(enabled);
    }

    @Override
    public final void setVisible(final boolean visible) {
        ((BackgroundRow)((LazyDelegate)this.activity.titleRow).getValue()).setVisible(visible);
    }
}
