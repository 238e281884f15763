package app.map.view

import android.app.Activity
import android.view.View
import app.screens.ValueObserver
import java.util.function.Consumer

/**
 * A two-state view (a switch, an expandable arrow). A click flips [checked], redraws through
 * [applyState] and then tells the click consumer; subclasses that take clicks from another view
 * route them to [onChanged]. setValue and setExpanded redraw only on a real change.
 */
open class ToggleField(activity: Activity, id: Int) : AddressField(activity, id), ValueObserver {
    @JvmField
    var checked = false

    @JvmField
    var clickConsumer: Consumer<Void?>? = null

    open fun setClickListener(clickListener: Consumer<Void?>?) {
        clickConsumer = clickListener
        view.setOnClickListener(if (clickListener == null) null else View.OnClickListener { onChanged() })
    }

    override fun onChanged() {
        checked = !checked
        applyState()
        clickConsumer?.accept(null)
    }

    open fun applyState() {
        view.isSelected = checked
    }

    open fun setExpanded(z: Boolean?) {
        val value = z ?: false
        if (checked != value) {
            checked = value
            applyState()
        }
    }

    open fun setValue(z: Boolean?) = setExpanded(z)
}
