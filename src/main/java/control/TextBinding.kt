/*
 * Binds a text control to Compose state, sending hint, enable and visibility calls to its
 * ControlState and storing values as a string.
 */
package control

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.view.BaseView
import app.ui.view.EnableView

class TextBinding : EnableView, BaseView {
    val widget: ControlState = ControlState()
    val value: MutableState<String> = mutableStateOf("")


    override fun setHint2(text: String) {
        widget.setHint2(text)
    }

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }

    override fun setValue(value: Any?) {
        // A null value is stored as the empty string, and a non-String value throws.
        val valueString = value as String?
        this.value.value = valueString ?: ""
    }

}
