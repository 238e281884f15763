/*
 * Toggle bound to the main seek bar whose clicks come from a separate toggle view on the activity;
 * its checked state is shown through the view's activated flag.
 */
package app.driver.ui

import action.IndexedAction
import android.view.View
import app.map.view.ToggleField
import click.ClickListenerWrapper
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer
import com.lanviren.taxi.driver.R

class MainActivityToggleButton(
    val activity: DriverMainActivity
) :
    ToggleField(activity, R.id.driverMainSeekBar) {

    override fun setClickListener(clickListener: Consumer<Void?>?) {
        clickConsumer = clickListener

        // The listener sits on activity.toggleView, not on the seek bar, and tags clicks with
        // index 20; the consumer is stored first.
        activity.toggleView.setOnClickListener(ClickListenerWrapper(IndexedAction(this, 20)))
    }

    override fun applyState() {
        view.isActivated = checked
    }

    /**
     * Shows or hides the separate click view together with the field's own view, keeping the two
     * in step.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        activity.toggleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
