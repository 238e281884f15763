package app.driver.ui

import action.IndexedAction
import app.map.view.ToggleField
import click.ClickListenerWrapper
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer

/**
 * The main screen's top panel as a two-state field: a click on it flips it (shown as activated)
 * and tells the click consumer, through action index 22.
 */
class DriverMainClickHolder(activity: DriverMainActivity) : ToggleField(activity, R.id.main_top_panel) {

    override fun setClickListener(clickListener: Consumer<Void?>?) {
        clickConsumer = clickListener
        view.setOnClickListener(if (clickListener == null) null else ClickListenerWrapper(IndexedAction(this, 22)))
    }

    override fun applyState() {
        view.isActivated = checked
    }
}
