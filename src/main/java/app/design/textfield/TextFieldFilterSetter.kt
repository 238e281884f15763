/*
 * Replaces the filters of the EditText passed to invoke with the stored array, and every mode does
 * the same.
 */
package app.design.textfield

import android.text.InputFilter
import android.widget.EditText

class TextFieldFilterSetter(val filters: Array<out InputFilter>, val mode: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val input = target as EditText
        when (mode) {
            0 -> input.filters = filters
            1 -> input.filters = filters
            else -> input.filters = filters
        }
    }
}
