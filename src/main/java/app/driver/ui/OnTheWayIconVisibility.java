/*
 * Swaps the on-the-way action button's image instead of hiding it: true and false each pick one of
 * two image ids. The button's own visibility is never touched here.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.map.view.BackgroundRow;
import app.init.IdKey;

import controls.VisibilityControl;

import app.lazy.LazyDelegate;

public final class OnTheWayIconVisibility extends VisibilityControl {
    public final DriverOnTheWayActivity activity;

    public OnTheWayIconVisibility(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean z) {
        ((BackgroundRow) ((LazyDelegate) this.activity.actionButton).getValue()).setImage(new IdKey(z ? 2131165760 : 2131165759));
    }
}
