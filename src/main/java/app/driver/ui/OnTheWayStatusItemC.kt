/*
 * Drives the statusInfoFallback view as a flag field, with the same PanelVisibility routing as its
 * sibling status items.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import display.PanelVisibility

class OnTheWayStatusItemC(val activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.statusInfoFallback, 0) {

    /**
     * The started flag and panel height are read from the activity on each call, so changes to
     * either take effect on the next toggle.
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
