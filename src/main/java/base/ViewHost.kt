package base

import android.view.View

/** Anything that owns a view; an animator redraws through [view]'s parent. */
interface ViewHost {
    val view: View
}
