/*
 * Drives the statusInfo view of the on-the-way screen as a flag field, with the same panel
 * handling as OnTheWayStatusItemA.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import display.PanelVisibility

class OnTheWayStatusItemB(val activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.statusInfo, 0) {
    /**
     * The base setVisible is never called. PanelVisibility gets the view, the flag, the activity's
     * started state and its panel height.
     */
    override fun setVisible(visible: Boolean) {
        PanelVisibility.apply(
            view,
            visible,
            activity.started,
            DriverOnTheWayActivity.readPanelHeight(activity)
        )
    }
}
