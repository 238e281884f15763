/*
 * Every edit text child gets a DesignFieldWatcher bound to this layout. controller.setEdited(true)
 * clears the error, while false leaves it unchanged.
 */
package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.ui4.DesignFieldWatcher as FieldTextWatcher
import com.google.android.material.textfield.TextInputLayout

/** Text input layout whose error hides as soon as the user edits its edit text. */
class TextFieldLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {
    val controller = Controller()

    inner class Controller {
        fun setEdited(edited: Boolean) {
            if (edited) error = null
        }
    }

    /**
     * The other addView overloads end here, so children from both inflation and code pass through
     * this method. Only EditText children get a watcher.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) child.addTextChangedListener(FieldTextWatcher(this, 7))
    }
}
