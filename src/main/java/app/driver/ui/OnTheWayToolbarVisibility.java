/*
 * Wraps one view of the on-the-way activity. On setVisible it passes the view, the wanted state,
 * the activity's started flag and its panel height to PanelVisibility.apply. The panel height is
 * read at each call, not at construction.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.map.view.AddressField;

import display.PanelVisibility;

public final class OnTheWayToolbarVisibility extends AddressField {
    public final DriverOnTheWayActivity activity;

    public OnTheWayToolbarVisibility(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, 2131296689);
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean z) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        PanelVisibility.apply(this.view, z, driverOnTheWayActivity.started, DriverOnTheWayActivity.readPanelHeight(driverOnTheWayActivity));
    }
}
