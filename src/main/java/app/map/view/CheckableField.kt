package app.map.view

import android.app.Activity
import app.ui.view.ItemsView
import java.util.function.Consumer

/**
 * A checkable widget found by id. setValue stores the checked state and restores it on the view;
 * setOnItemSelected hands the listener to bindListener. Subclasses wire the real widget.
 */
abstract class CheckableField(activity: Activity, id: Int) : AddressField(activity, id), ItemsView {
    @JvmField var consumer: Consumer<*>? = null
    @JvmField var checked = false

    abstract fun bindListener(consumer: Consumer<*>?)

    abstract fun restoreChecked()

    override fun setValue(value: Any?) {
        checked = value as Boolean
        restoreChecked()
    }

    override fun setOnItemSelected(fn: Consumer<Any>?) = bindListener(fn)
}
