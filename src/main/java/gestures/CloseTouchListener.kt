package gestures

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener picked by kind. Kind 3 (the offer bubble's close button): dims the button while
 * it is pressed and restores it when the touch ends; it consumes nothing, so the button's click
 * (close) still fires. owner is the view that installs it.
 */
class CloseTouchListener(val owner: Any, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            3 -> when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
            }
            else -> throw IllegalArgumentException("CloseTouchListener kind $kind")
        }
        return false
    }
}
