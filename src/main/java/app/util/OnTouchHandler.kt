package app.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.map.view.ButtonField

/**
 * Touch listener of kind 1: a press on a ButtonField runs its onTouch, the release or cancel runs
 * onLongTouch (press-and-hold buttons). Returns false so the view still shows its pressed state.
 */
class OnTouchHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val field = target as ButtonField
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> field.onTouch?.run()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> field.onLongTouch?.run()
        }
        return false
    }
}
