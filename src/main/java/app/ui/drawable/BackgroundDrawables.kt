package app.ui.drawable

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Backgrounds for list rows built in code. createBackground gives the theme's selectable item
 * background (the touch ripple), a new drawable on each call so rows never share its state.
 */
object BackgroundDrawables {
    @JvmStatic
    fun createBackground(context: Context): Drawable? {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        try {
            return attrs.getDrawable(0)
        } finally {
            attrs.recycle()
        }
    }
}
