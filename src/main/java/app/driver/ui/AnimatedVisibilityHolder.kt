package app.driver.ui

import android.app.Activity
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import action.IndexedAction
import app.map.view.AddressField
import app.screens.ValueObserver
import app.ui.view.ItemsView
import click.ClickListenerWrapper
import java.util.function.Consumer

/**
 * A block (the from/to addresses) whose showing and hiding is animated over the whole screen. A
 * click on it flips [checked] and reports the new value to the selection listener (action index 25).
 */
class AnimatedVisibilityHolder(val activity: Activity, view: View) : AddressField(view), ItemsView, ValueObserver {
    @JvmField var checked = false
    @JvmField var listener: Consumer<Any>? = null

    override fun setOnItemSelected(fn: Consumer<Any>?) {
        listener = fn
        view.setOnClickListener(if (fn == null) null else ClickListenerWrapper(IndexedAction(this, 25)))
    }

    override fun onChanged() {
        checked = !checked
        listener?.accept(checked)
    }

    /** A non-Boolean value throws ClassCastException; null counts as false. */
    override fun setValue(value: Any?) {
        checked = value as Boolean? ?: false
    }

    /** Only a real change is animated. */
    override fun setVisible(visible: Boolean) {
        if ((view.visibility == View.VISIBLE) == visible) return
        TransitionManager.beginDelayedTransition(activity.findViewById<ViewGroup>(android.R.id.content))
        super.setVisible(visible)
    }
}
