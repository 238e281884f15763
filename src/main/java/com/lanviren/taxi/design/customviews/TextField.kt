package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.design.textfield.SuppressibleTextWatcher
import app.design.textfield.TextFieldEnabledSetter
import app.design.textfield.TextFieldFilterSetter
import app.design.textfield.TextFieldStyler
import app.design.textfield.TextFieldTextSetter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.R

/**
 * Labelled text input: a TextInputLayout (hint, error, assistive text) around an edit text, styled
 * by TextFieldStyler. Settings go through the two holders, so they apply once a view is bound.
 * setText mutes the watchers in [textWatchers], so listeners see only the user's edits.
 */
class TextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** One bound view; actions given before [bind] wait and run on it in order. */
    class ViewHolder {
        var view: View? = null
        private val pending = ArrayList<(Any?) -> Any?>()

        fun bind(view: View?) {
            this.view = view
            if (view != null) {
                pending.forEach { it(view) }
                pending.clear()
            }
        }

        /** Runs [action] on the view now, or once one is bound. */
        fun addTextChangeListener(action: (Any?) -> Any?) {
            val v = view
            if (v != null) action(v) else pending.add(action)
        }
    }

    val layoutHolder = ViewHolder()
    val editTextHolder = ViewHolder()
    val editor: ViewHolder get() = editTextHolder
    val textWatchers = LinkedHashMap<Any, SuppressibleTextWatcher>()

    init {
        val layout = TextInputLayout(context)
        layout.id = R.id.textfield_layout
        val input = TextInputEditText(layout.context)
        input.id = R.id.textfield_input
        layout.addView(input)
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        TextFieldStyler(this, 0).invoke(this)
        // A hint the layout gives (android:hint) is the field's label.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).run {
            getString(0)?.let { setHint(it) }
            recycle()
        }
    }

    private val input: EditText? get() = editTextHolder.view as EditText?

    fun setFilters(filters: Array<InputFilter>) = editor.addTextChangeListener(TextFieldFilterSetter(filters, 0))

    fun setInputType(type: Int) = editor.addTextChangeListener { (it as EditText).inputType = type }

    fun setTransformationMethod(method: TransformationMethod?) =
        editor.addTextChangeListener { (it as EditText).transformationMethod = method }

    fun setErrorText(text: String?) = layoutHolder.addTextChangeListener(TextFieldTextSetter(text, 0))

    fun setHint(text: String?) = layoutHolder.addTextChangeListener(TextFieldTextSetter(text, 2))

    fun setAssistiveText(text: String?) = layoutHolder.addTextChangeListener(TextFieldTextSetter(text, 4))

    fun getText(): Editable? = input?.text

    fun setText(text: String?) = editor.addTextChangeListener {
        val edit = it as EditText
        textWatchers.values.forEach { watcher -> watcher.enabled = false }
        // replace keeps the Editable (and its spans) in place; only null goes through setText.
        if (text != null) edit.text.replace(0, edit.text.length, text) else edit.setText(null)
        textWatchers.values.forEach { watcher -> watcher.enabled = true }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editor.addTextChangeListener(TextFieldEnabledSetter(enabled, 0))
        layoutHolder.addTextChangeListener(TextFieldEnabledSetter(enabled, 3))
    }

    /** Focus goes to the input, with the soft keyboard, a moment later. */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        editor.addTextChangeListener(TextFieldStyler(this, 1))
        return true
    }

    /** Focus changes happen on the input, so the listener is set there. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) =
        editor.addTextChangeListener { (it as View).onFocusChangeListener = listener }
}
