package app.driver.ui

import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import panel.PanelAnimations

class OnTheWayStatusItemB(val activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.statusInfo, 0) {
    /**
     * Shares the animated show and hide with the other status items, driven by panel height.
     */
    override fun setVisible(visible: Boolean) {
        PanelAnimations.setVisible(
            view,
            visible,
            activity.started,
            activity.readPanelHeight()
        )
    }
}
