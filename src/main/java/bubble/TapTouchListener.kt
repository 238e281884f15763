/*
 * Adds tap detection on top of ScrollTouchListener's scroll handling. It records the down point,
 * marks the gesture as moved once the pointer leaves the slop square, and calls clickListener on
 * release only if it never moved. Every event is still passed to the parent, and the event is
 * always reported as consumed.
 */
package bubble

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

import com.lanviren.taxi.driver.widget.SlideToActionView

import app.ui.ScrollTouchListener

import kotlin.math.abs
import kotlin.math.max

class TapTouchListener(val slop: Int, val clickListener: () -> Unit, touchSlop: Float, viewVertical: ScrollView, viewHorizontal: SlideToActionView) : ScrollTouchListener(touchSlop, viewVertical, viewHorizontal) {
  var moved = false
  var downX2 = 0f
  var downY2 = 0f

  override fun onTouch(v: View, event: MotionEvent): Boolean {

    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        moved = false
        downX2 = event.x
        downY2 = event.y
      }

      MotionEvent.ACTION_MOVE -> {
        // Movement is measured as the larger of the two axis offsets. With slop 10, dx 6 and dy 12
        // gives 12, which counts as moved.
        if (max(abs(event.y - downY2), abs(event.x - downX2)) > slop) {
          moved = true
        }
      }

      MotionEvent.ACTION_UP -> {
        if (!moved) {
          clickListener()
        }
      }
    }

    // The parent handling runs after the tap check for every event, and its result is ignored in
    // favour of returning true.
    super.onTouch(v, event)

    return true
  }
}
