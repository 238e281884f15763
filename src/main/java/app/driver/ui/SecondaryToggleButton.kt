/*
 * Toggle bound to the seek bar layout. Clicks come from the activity's separate
 * secondaryToggleView with action index 21, and the checked state is shown through the activated
 * flag.
 */
package app.driver.ui

import action.IndexedAction
import android.view.View
import app.map.view.ToggleField
import click.ClickListenerWrapper
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer
import com.lanviren.taxi.driver.R

class SecondaryToggleButton(
    val activity: DriverMainActivity
) : ToggleField(activity, R.id.driverMainSeekBarLayout) {

    override fun setClickListener(clickListener: Consumer<Void?>?) {
        // The consumer is stored before the listener is attached, so it is in place when the first
        // click arrives.
        clickConsumer = clickListener

        activity.secondaryToggleView.setOnClickListener(ClickListenerWrapper(IndexedAction(this, 21)))
    }

    override fun applyState() {
        view.isActivated = checked
    }

    override fun setVisible(visible: Boolean) {
        // Shows or hides the separate click view together with the field, so the tap target is not
        // left visible on its own.
        super.setVisible(visible)
        activity.secondaryToggleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
