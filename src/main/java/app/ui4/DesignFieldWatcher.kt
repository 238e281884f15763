package app.ui4

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanviren.taxi.design.customviews.ClearableEditText
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

/**
 * The design kit's own text watchers, FieldTextWatcher's kinds 5 to 7: 5 shows a ClearableEditText's
 * clear icon while it is focused and holds text, 6 redraws a CodeEdit's cells and cursor and reports
 * its code, any other kind marks a TextFieldLayout's field as edited. They stand apart so that the
 * design fields need not wait on FieldTextWatcher, which can't compile (its kinds 2 and 4 read
 * Stripe's private CvcEditText/StripeEditText members). As there, a kind that does not match the
 * view throws ClassCastException.
 */
class DesignFieldWatcher(
    val view: View,
    val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (kind == 5 && (view as ClearableEditText).isFocused) {
            ClearableEditText.setClearIconVisible(view, !s.isNullOrEmpty())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            5 -> {}
            6 -> {
                // Cells and cursor are refreshed before onCodeChanged runs, so listeners see the
                // redrawn state.
                val edit = view as CodeEdit
                edit.updateCells()
                edit.updateCursor()
                edit.onCodeChanged?.invoke(CodeEdit.toCode(CodeEdit.getDigits(edit)))
            }
            else -> (view as TextFieldLayout).controller.setEdited(true)
        }
    }
}
