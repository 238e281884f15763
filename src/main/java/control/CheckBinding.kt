/*
 * Binds a checkbox-style control to Compose state. Hint, enable and visibility calls go to the
 * ControlState, and setValue writes the checked flag. One Consumer serves as both the change
 * listener and the ItemsListView selection callback.
 */
package control

import app.dispatch3.ViewActions as ActionDispatcher
import java.util.function.Consumer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.view.EnableView
import app.ui.view.ItemsListView

class CheckBinding : EnableView, ItemsListView {

    val widget: ControlState = ControlState()
    /**
     * Starts unchecked, and Compose readers recompose when setValue changes it.
     */
    val checked: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    var listener: Consumer<Boolean>? = null
    val changeHandler: ActionDispatcher = ActionDispatcher(this, 3)

    override fun setHint2(text: String) {
        widget.setHint2(text)
    }

    fun setListener(listener: Consumer<Boolean>?) {
        this.listener = listener
    }

    /** The selection listener of ItemsView is the same listener: it hears each new checked state. */
    @Suppress("UNCHECKED_CAST")
    override fun setOnItemSelected(fn: Consumer<Any>?) = setListener(fn as Consumer<Boolean>?)

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }

    override fun setValue(value: Any?) {
        // The cast throws for null or a non-Boolean, and smart-casts value so the next line can
        // assign it.
        value as Boolean
        checked.value = value
    }


}
