/*
 * Splits one touch stream between a vertical ScrollView and another view that scrolls
 * horizontally. Each event goes to the view the current state picks; while no choice has been
 * made, that is the vertical view. The first move past touchSlop fixes the target for the rest of
 * the gesture, with the vertical axis tested first, and UP or CANCEL resets the state.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

open class ScrollTouchListener(val touchSlop: Float, val viewVertical: ScrollView, val viewHorizontal: View) : View.OnTouchListener {
    var downX: Float = 0.toFloat()
    var downY: Float = 0.toFloat()
    var state: TouchState = TouchState.MAKING_DECISION

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (state) {
            // The vertical view receives every event while undecided, so it gets the DOWN and the
            // early moves of each gesture.
            TouchState.MAKING_DECISION, TouchState.DELEGATE_TO_VERTICAL_VIEW -> viewVertical.onTouchEvent(event)
            TouchState.DELEGATE_TO_HORIZONTAL_VIEW -> viewHorizontal.onTouchEvent(event)
        }
        // Every action returns true, so this listener consumes all touches on the view it is
        // attached to.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                state = TouchState.MAKING_DECISION
                true
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == TouchState.MAKING_DECISION) {
                    // A move past the slop on both axes counts as vertical, because the vertical
                    // test runs first.
                    if (Math.abs(event.y - downY) > touchSlop) {
                        state = TouchState.DELEGATE_TO_VERTICAL_VIEW
                    } else if (Math.abs(event.x - downX) > touchSlop) {
                        // The horizontal view never saw the real DOWN, so it is sent a copy of
                        // this move marked as DOWN at the current position; the copy comes from
                        // obtain and is recycled after use.
                        val ev = MotionEvent.obtain(event)
                        ev.action = MotionEvent.ACTION_DOWN

                        viewHorizontal.onTouchEvent(ev)
                        ev.recycle()

                        state = TouchState.DELEGATE_TO_HORIZONTAL_VIEW
                    }
                }
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                state = TouchState.MAKING_DECISION
                true
            }
            else -> true
        }

    }
}
