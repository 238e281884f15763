package app.driver.ui

import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import panel.PanelAnimations

class OnTheWayStatusItemA(val activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.additionalInfoStatus, 0) {
    /**
     * Visibility is animated against the panel height instead of being set directly.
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
