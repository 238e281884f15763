/*
 * When a dialog closes, notifies the DriverLauncherActivity and then shows a follow-up action
 * dialog built by the tracker's state factory. Its primary button goes through
 * DriverActionListener to recheck Play services. The secondary button is also set as the cancel
 * action and finishes the activity.
 */
package app.screen

import android.content.DialogInterface
import app.location.LocationTracker
import app.ui.contract.ButtonConfig
import app.ui.contract.ButtonStyle
import app.ui.contract.ContentView
import app.ui2.ContentFactory
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import com.lanviren.taxi.driver.R

class DriverDismissListener(val host: LocationTracker) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val activity = host.owner as DriverLauncherActivity
        activity.onDialogDismissed()
        val action1 = ButtonConfig(activity.getString(R.string.action_prompt_terms), ButtonStyle.PRIMARY)
        val action2 = ButtonConfig(activity.getString(R.string.action_cancel), ButtonStyle.SECONDARY)
        // Assumes the tracker's state is a ContentFactory that produces an ActionDialog; if it is
        // not, these casts throw.
        val config = (host.state as ContentFactory<DriverLauncherActivity>)
            .create(activity, activity, DriverActionListener(action1, host)) as ContentView as ActionDialog
        config.setTitle(activity.getString(R.string.prompt_terms_revoked))
        config.setMessage(activity.getString(R.string.npa_panic_button_negative_message))
        config.setActions(listOf(action1, action2))
        config.setCancelAction(action2)
        config.show()
    }
}
