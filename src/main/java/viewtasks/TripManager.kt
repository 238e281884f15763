package viewtasks

import android.view.View

/** Runs view work once a view has its size. */
object TripManager {
    /** Runs [action] now if [view] is laid out with no layout pending, else once after its next layout. */
    @JvmStatic
    fun runAfterLayout(view: View, action: Runnable) {
        if (view.isLaidOut && !view.isLayoutRequested) {
            action.run()
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                action.run()
            }
        })
    }
}
