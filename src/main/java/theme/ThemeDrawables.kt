package theme

import android.content.Context
import android.graphics.drawable.Drawable

/** Drawables taken from the current theme; each call returns a new instance, so views share no state. */
object ThemeDrawables {
    /** The theme's selectable item background (touch ripple/highlight) for list rows. */
    @JvmStatic
    fun itemBackground(context: Context): Drawable? {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        try {
            return a.getDrawable(0)
        } finally {
            a.recycle()
        }
    }
}
