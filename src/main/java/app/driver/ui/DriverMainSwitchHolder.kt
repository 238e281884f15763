package app.driver.ui

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.map.view.AddressField
import app.ui.view.ItemsView
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer

/**
 * The main screen's on/off switch: shown and hidden with the switch layout, its checked state kept
 * here and put on the status switch without telling the listener. A user change goes through
 * SwitchCheckedListener, which stores the new state before the consumer hears it.
 */
class DriverMainSwitchHolder(val activity: DriverMainActivity, switchLayout: View) : AddressField(switchLayout), ItemsView {
    @JvmField var checked = false
    @JvmField var listener: SwitchCheckedListener? = null

    private val switch: SwitchCompat get() = activity.statusSwitch.value as SwitchCompat

    override fun setValue(value: Any?) {
        checked = value as Boolean
        val view = switch
        if (view.isChecked != checked) {
            view.setOnCheckedChangeListener(null)
            view.isChecked = checked
            view.setOnCheckedChangeListener(listener)
        }
    }

    /** The switch itself takes no taps while it is disabled (a status change under way), as its layout. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
    }

    override fun setOnItemSelected(fn: Consumer<Any>?) {
        @Suppress("UNCHECKED_CAST")
        listener = SwitchCheckedListener(this, fn as Consumer<Any?>?)
        switch.setOnCheckedChangeListener(listener)
    }
}
