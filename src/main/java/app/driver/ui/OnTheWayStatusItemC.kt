package app.driver.ui

import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import panel.PanelAnimations

class OnTheWayStatusItemC(val activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.statusInfoFallback, 0) {

    /**
     * Same panel-height animation as the other status items, here for the fallback view.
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
