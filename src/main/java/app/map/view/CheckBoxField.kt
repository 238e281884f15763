/*
 * Wraps a compound-button view as a field whose value is either a label text or a checked state.
 * The consumer from setOnItemSelected is kept in listener, and the change callback attached at
 * construction is given this field.
 */
package app.map.view

import android.app.Activity
import android.widget.CompoundButton
import app.ui.view.ItemsListView
import java.util.function.Consumer

class CheckBoxField(
    activity: Activity,
    styleRes: Int
) : AddressField(activity, styleRes), ItemsListView {

    var checked: Boolean = true
    var listener: Consumer<*>? = null

    init {
        val view = this.view
        val callback = CheckedListener(this, 0)
        (view as CompoundButton).setOnCheckedChangeListener(callback)
    }

    override fun setOnItemSelected(listener: Consumer<Any>?) {
        this.listener = listener
    }

    override fun setValue(value: Any?) {
        // A text is the box's label (the approval mode's on/off label); any other value is its checked state.
        if (value is CharSequence) return run { (view as CompoundButton).text = value }
        val isChecked = value as Boolean?
        checked = false

        val view = this.view
        view as CompoundButton
        view.setChecked(isChecked!!)

        checked = true
    }
}
