package app.design.textfield

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Applies a boolean flag to a text field view; [mode] selects which
 * view and which setter is used.
 */
class TextFieldEnabledSetter(val enabled: Boolean, val mode: Int) : (Any?) -> Unit {
    /**
     * Modes 1 and 2 both toggle single-line mode; only mode 3 expects a TextInputLayout, and any
     * other input type throws a ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> (input as EditText).isEnabled = enabled
            1 -> (input as EditText).setSingleLine(enabled)
            2 -> (input as EditText).setSingleLine(enabled)
            3 -> (input as TextInputLayout).isEnabled = enabled
            else -> (input as EditText).isEnabled = enabled
        }
    }
}
