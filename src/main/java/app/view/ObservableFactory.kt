package app.view

import android.view.View

/** Click helpers for views. */
object ObservableFactory {
    /** Runs [action] on each click of [view], replacing any earlier click listener. */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}
