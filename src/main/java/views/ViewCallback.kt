package views

import android.view.View

/** Told when a view has been created (inflated), so it can be attached and set up. */
fun interface ViewCallback {
    fun onViewCreated(view: View)
}
