package app.map.view

import android.app.Activity
import app.ui.view.ValueView
import app.util.OnTouchHandler

class ButtonField(
    activity: Activity,
    styleRes: Int
) : AddressField(activity, styleRes), ValueView {

    @JvmField var onTouch: Runnable? = null
    @JvmField var onLongTouch: Runnable? = null

    init {
        // Presses are handled through this touch listener rather than a click listener.
        val handler = OnTouchHandler(this, 1)
        view.setOnTouchListener(handler)
    }

    override fun setValue(value: Any?) {
        // Only Boolean values are accepted; the button does not display them.
        value as Boolean?
    }
}
