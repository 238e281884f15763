/*
 * Handles a dialog button press. The configured button triggers the tracker's Play services check,
 * and any other button finishes the owning DriverLauncherActivity.
 */
package app.screen

import app.location.LocationTracker
import app.ui.contract.ButtonConfig
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity

class DriverActionListener(val action: ButtonConfig, val host: LocationTracker) :
    ButtonActionHandler {
    override fun onAction(action: ButtonConfig) {
        if (action === this.action) host.checkPlayServices()
        else (host.owner as DriverLauncherActivity).finish()
    }
}
