package app.init

import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/* Passes every touch event to all delegates, restoring the original
event location before each one.
*/

class TouchDelegateGroup(initialView: View) : TouchDelegate(null, initialView) {

    val delegates = ArrayList<TouchDelegate>()

    /**
     * Every delegate sees the event even after one handles it; the result is true if any delegate
     * handled it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        var wasHandled = false
        for (i in 0 until delegates.size) {
            val delegate = delegates[i]
            // A delegate may shift the event's location, so the original coordinates are restored
            // before each call.
            event.setLocation(x, y)
            wasHandled = delegate.onTouchEvent(event) || wasHandled
        }

        return wasHandled
    }
}
