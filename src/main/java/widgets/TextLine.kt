package widgets

import android.view.View
import android.widget.TextView
import styles.FieldState

/**
 * One text of a list row: bindText shows a text (null clears it), setVisible shows or hides it,
 * setState marks it as in error or normal, setValue shows any value's text.
 */
class TextLine(@JvmField val view: TextView) {
    fun bindText(text: String?) {
        view.text = text
    }

    fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setState(state: FieldState) {
        view.isActivated = state == FieldState.ERROR
    }

    fun setValue(value: Any?) {
        view.text = value?.toString()
    }
}
