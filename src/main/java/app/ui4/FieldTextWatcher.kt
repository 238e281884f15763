/*
 * Reacts to text edits in several input views, with kind choosing both the view type and the
 * reaction. Most kinds act after the text changes: they clear an error flag, forward the text, or
 * refresh a code-entry view. Only kind 5 acts during the change, showing a clear icon. The view is
 * cast on every event, so it must match the kind it was created with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanviren.taxi.design.customviews.ClearableEditText
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText

class FieldTextWatcher(
    val view: View,
    val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            // Shows the clear icon only while the field has focus and holds some text. A null or
            // empty value hides it.
            5 -> { if ((view as ClearableEditText).isFocused) ClearableEditText.setClearIconVisible(view, !s.isNullOrEmpty()) }
        }
    }
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (view as BecsDebitAccountNumberEditText).shouldShowError = false
            1 -> (view as CardMultilineWidget).shouldShowErrorIcon = false
            2 -> {
                val v = view as CvcEditText
                v.shouldShowError = false
                // Clears the error first, then calls the completion callback only when the check
                // on the current value passes.
                if (v.Q.b(CvcEditText.e(v).v)) v.completionCallback.invoke()
            }
            3 -> (view as PostalCodeEditText).shouldShowError = false
            // Passes a null Editable on as an empty string.
            4 -> (view as StripeEditText).D?.a(s?.toString() ?: "")
            5 -> {}
            6 -> {
                val edit = view as CodeEdit
                // Redraws the cells and cursor before reporting, so the listener sees the code
                // only after the view matches it.
                edit.updateCells()
                edit.updateCursor()
                edit.onCodeChanged?.invoke(CodeEdit.toCode(CodeEdit.getDigits(edit)))
            }
            else -> (view as TextFieldLayout).controller.setEdited(true)
        }
    }
}
