/*
 * Drives the additionalInfoStatus view as a flag field. Showing or hiding it skips the base class
 * and goes through PanelVisibility, using the activity's current started flag and panel height.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import display.PanelVisibility

class OnTheWayStatusItemA(val activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.additionalInfoStatus, 0) {
    override fun setVisible(visible: Boolean) {
        PanelVisibility.apply(
            view,
            visible,
            activity.started,
            DriverOnTheWayActivity.readPanelHeight(activity)
        )
    }
}
