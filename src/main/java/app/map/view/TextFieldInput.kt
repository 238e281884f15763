/*
 * Wraps a TextField as an editable field driven by presenters. The two building constructors
 * install an input filter and a text-change listener, both built from this field. The remaining
 * overrides route errors, hints, focus, the back key and leaving the field to the TextField.
 * suppressListener is false only while setValue writes the text. label keeps the last hint, so the
 * hint returns when no message is shown.
 */
package app.map.view

import android.text.InputFilter
import app.driver.ui.ViewConfigurator
import app.ui.view.ScreenView
import app.util.ViewCallback
import com.lanviren.taxi.design.customviews.TextField

open class TextFieldInput : AddressField, ScreenView {

    var pattern: java.util.regex.Pattern? = null
    var suppressListener = false
    @JvmField var listener: java.util.function.Consumer<*>? = null

    constructor(activity: android.app.Activity, attrs: Int) : super(activity, attrs) {
        suppressListener = true
        val filter = ConsentSettings(this, 2)
        val validator = UserInfoPresenter(this, 1)
        (view as TextField).setFilters(arrayOf<InputFilter>(filter))
        (view as TextField).editor.addTextChangeListener(ViewCallback(13, view as TextField, validator))
    }

    constructor(parent: android.view.View, attrs: Int) : super(parent, attrs) {
        suppressListener = true
        val filter = ConsentSettings(this, 2)
        val validator = UserInfoPresenter(this, 1)
        (view as TextField).setFilters(arrayOf<InputFilter>(filter))
        (view as TextField).editor.addTextChangeListener(ViewCallback(13, view as TextField, validator))
    }

    /**
     * Wrapping a bare view installs no filter or change listener, and suppressListener stays
     * false.
     */
    constructor(view: android.view.View) : super(view)

    override fun setListener(listener: java.util.function.Consumer<*>?) {
        this.listener = listener
    }

    /** The texts the driver types go to listener (as setListener). */
    override fun setTextListener(listener: java.util.function.Consumer<Any>?) {
        this.listener = listener
    }

    fun setInputFlags(flags: Int?) {
        if (flags != null) {
            val field = view as TextField
            // Bit 0x200 also masks the text as a password; for example, flags 0x201 give the
            // converted input type plus masking. Null flags leave the field unchanged.
            field.setInputType(android.support.v4.media.session.a_2.u(flags))
            if ((flags and 0x200) != 0) {
                field.setTransformationMethod(
                    android.text.method.PasswordTransformationMethod.getInstance()
                )
            }
        }
    }

    final override fun showError(error: String?) {
        (view as TextField).setErrorText(error)
    }

    /**
     * A null message falls back to label, and if label is also null the hint is cleared.
     */
    final override fun showMessage(message: String?) {
        (view as TextField).setHint(message ?: label)
    }

    @JvmField var label: String? = null

    /** A presenter's hint is the field's label, shown while no message is; none leaves the label the layout gave. */
    override fun setHint2(hint: String?) {
        // A null hint is ignored, so the previous label and hint stay.
        if (hint != null) {
            label = hint
            showMessage(hint)
        }
    }

    /**
     * Reset only moves focus to the field; the text is not cleared.
     */
    final override fun reset() {
        (view as TextField).requestFocus()
    }

    final override fun setTitle(title: String?) {
        // The title is compiled as a regular expression, so an invalid one throws
        // PatternSyntaxException; null removes the pattern.
        pattern = if (title != null) {
            java.util.regex.Pattern.compile(title)
        } else {
            null
        }
    }

    final override fun setFocusListener(consumer: java.util.function.Consumer<*>?) {
        (view as TextField).setOnFocusChangeListener(FocusChangeListener(consumer, 2))
    }

    override fun setValue(value: Any?) {
        suppressListener = false
        val textField = view as TextField
        // A value that is neither null nor a String fails this cast with ClassCastException.
        textField.setText(value as String?)
        suppressListener = true

        // Every call adds one more listener, created with the new text's length (for example,
        // "abc" gives 3); earlier listeners are not removed.
        val length = (view as TextField).getText()?.length ?: 0
        (view as TextField).editor.addTextChangeListener(
            ViewConfigurator(length, 1)
        )
    }

    /** The back key pressed in the field goes to fn (with the field). */
    override fun setOnBackPressed(fn: java.util.function.Consumer<Any>?) {
        // Only the key-up of back is consumed and passed on; the key-down and other keys return
        // false and keep their default handling.
        view.setOnKeyListener(if (fn == null) null else android.view.View.OnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                fn.accept(this)
                true
            } else false
        })
    }

    /** Leaving the field goes to fn (with its text). */
    override fun setOnClose(fn: java.util.function.Consumer<Any>?) {
        // This and setFocusListener set the same single focus listener on the view, so whichever
        // is called last replaces the other. A null text is sent as "".
        view.setOnFocusChangeListener(if (fn == null) null else android.view.View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) fn.accept((view as TextField).getText()?.toString() ?: "")
        })
    }

    final override fun setSubtitle(subtitle: String?) {
        (view as TextField).setAssistiveText(subtitle)
    }
}
