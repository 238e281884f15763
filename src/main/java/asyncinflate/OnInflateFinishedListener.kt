package asyncinflate

import android.view.View
import android.view.ViewGroup

/** Receives a view inflated off the main thread, on the thread whose handler queued the request. */
fun interface OnInflateFinishedListener {
    fun onInflateFinished(view: View, resId: Int, parent: ViewGroup?)
}
