/*
 * Applies visibility to the bottom panel of the on-the-way screen through PanelVisibility. The
 * activity's started flag and its current panel height are read fresh on every call.
 */
package app.driver.ui;

import app.map.view.AddressField;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import display.PanelVisibility;

public final class DriverOnTheWayBottomVisibility extends AddressField {

    public final DriverOnTheWayActivity activity;

    public DriverOnTheWayBottomVisibility(DriverOnTheWayActivity activity) {
        super(activity, 2131296704);
        this.activity = activity;
    }

    @Override
    public final void setVisible(final boolean visible) {
        PanelVisibility.apply(this.view, visible, this.activity.started, DriverOnTheWayActivity.readPanelHeight(this.activity));
    }
}
