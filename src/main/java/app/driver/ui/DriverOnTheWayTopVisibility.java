/*
 * Applies visibility to the top panel of the on-the-way screen. It uses PanelVisibility with the
 * activity's started flag and panel height, both read again each time visibility changes.
 */
package app.driver.ui;

import app.map.view.AddressField;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import display.PanelVisibility;

public final class DriverOnTheWayTopVisibility extends AddressField {

    public final DriverOnTheWayActivity activity;

    public DriverOnTheWayTopVisibility(DriverOnTheWayActivity activity) {
        super(activity, 2131296712);
        this.activity = activity;
    }

    @Override
    public final void setVisible(final boolean visible) {
        PanelVisibility.apply(this.view, visible, this.activity.started, DriverOnTheWayActivity.readPanelHeight(this.activity));
    }
}
