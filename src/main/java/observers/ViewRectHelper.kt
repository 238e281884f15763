package observers

import android.view.View

/** Runs a callback whenever a view's size changes, and once at once if it is already laid out. */
object ViewRectHelper {
    @JvmStatic
    fun observeRect(view: View, onChange: Runnable) {
        view.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (r - l != or - ol || b - t != ob - ot) onChange.run()
        }
        if (view.isLaidOut) onChange.run()
    }
}
