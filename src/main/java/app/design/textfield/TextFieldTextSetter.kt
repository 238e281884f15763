package app.design.textfield

import android.text.method.DigitsKeyListener
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.DoubleHintClearableEditText

/**
 * Applies a string to a text field view; [mode] selects which view
 * and which setter is used.
 */
class TextFieldTextSetter(val text: String?, val mode: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (mode) {
            // A null text clears the error.
            0 -> (view as TextInputLayout).error = text
            1 -> (view as EditText).hint = text
            2 -> (view as TextInputLayout).hint = text
            // Modes 3 and 5 accept only the characters in text as input; text must not be null.
            3 -> (view as EditText).keyListener = DigitsKeyListener.getInstance(text!!)
            4 -> (view as TextInputLayout).helperText = text
            5 -> (view as EditText).keyListener = DigitsKeyListener.getInstance(text!!)
            6 -> {
                val input = view as EditText
                (input as DoubleHintClearableEditText).secondHintText = text
            }
            7 -> (view as TextInputLayout).helperText = text
            8 -> (view as TextView).text = text
            9 -> (view as EditText).hint = text
            else -> (view as TextView).text = text
        }
    }
}
