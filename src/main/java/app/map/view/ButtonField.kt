package app.map.view

import android.app.Activity
import app.ui.view.ValueView
import app.ui.view.ButtonView
import app.util.OnTouchHandler

class ButtonField(
    activity: Activity,
    styleRes: Int
) : AddressField(activity, styleRes), ValueView, ButtonView {

    @JvmField var onTouch: Runnable? = null
    @JvmField var onLongTouch: Runnable? = null

    init {
        // Presses are handled through this touch listener rather than a click listener.
        val handler = OnTouchHandler(this, 1)
        view.setOnTouchListener(handler)
    }

    /** Taps as the button presenters (StepFlow) take them; the touch listener lets clicks through. */
    override fun setOnClick(fn: Runnable?) {
        view.setOnClickListener(fn?.let { action -> android.view.View.OnClickListener { action.run() } })
    }

    override fun setValue(value: Any?) {
        // A text (the label a StepFlow gives it) is the button's text.
        if (value is CharSequence) return (view as android.widget.TextView).setText(value)
        // Only Boolean values are accepted; the button does not display them.
        value as Boolean?
    }
}
