package control

import state.MutableState
import state.State
import app.ui.view.BaseView
import app.ui.view.EnableView

class TextBinding : EnableView, BaseView {
    val widget: ControlState = ControlState()
    val value: MutableState<String> = State.create("")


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
        // Null becomes an empty string; a value that is not a String fails the cast.
        val valueString = value as String?
        this.value.value = valueString ?: ""
    }

}
