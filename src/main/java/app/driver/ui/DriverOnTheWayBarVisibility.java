/*
 * Shows or hides the on-the-way bar through PanelVisibility. The activity's started flag and panel
 * height are read at each call, so later changes to either are picked up.
 */
package app.driver.ui;

import app.map.view.AddressField;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import display.PanelVisibility;

public final class DriverOnTheWayBarVisibility extends AddressField {

    public final DriverOnTheWayActivity activity;

    public DriverOnTheWayBarVisibility(DriverOnTheWayActivity activity) {
        super(activity, 2131296713);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean visible) {
        // The wrapped view from the AddressField base is the one that gets animated or hidden.
        PanelVisibility.apply(this.view, visible, this.activity.started, DriverOnTheWayActivity.readPanelHeight(this.activity));
    }
}
