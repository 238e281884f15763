package app.map.view

import android.view.View
import app.ui.view.BaseView

/**
 * A checkable view found by id inside a parent (a list row). setValue stores the checked state and
 * shows it through applyChecked; switchView is the bound view, for click listeners.
 */
abstract class CheckableBinding(parent: View, id: Int) : AddressField(parent, id), BaseView {
    @JvmField var checked = false
    val switchView: View get() = view

    abstract fun applyChecked()

    override fun setValue(value: Any?) {
        checked = value as Boolean
        applyChecked()
    }
}
