package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets listeners on single views. Replaces the view's insets listener. applyPadding's
 * side flags are read as 1 left, 2 right, 4 top, 8 bottom (the main screen passes 4 for its header
 * bar, 8 for its footer, 10 for its options card), and its flag as "the bottom also clears the
 * keyboard", which only the bottom panels pass.
 */
object WindowInsetsHelper {
    /** Hands the system bar insets to [listener] on every insets pass; the insets pass on unconsumed. */
    @JvmStatic
    fun setInsetsListener(view: View, listener: (View, InsetValues) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            listener(v, InsetValues(bars.left, bars.top, bars.right, bars.bottom))
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Adds the system bar insets of the flagged [sides] to the view's own padding (taken once, so
     * repeated passes don't pile up); with [withKeyboard] the bottom takes the keyboard's inset when
     * that is larger.
     */
    /** applyPadding under the name the bottom sheets call it by. */
    @JvmStatic
    fun applyInsets(view: View, sides: Int, withKeyboard: Boolean) = applyPadding(view, sides, withKeyboard)

    @JvmStatic
    fun applyPadding(view: View, sides: Int, withKeyboard: Boolean) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = if (withKeyboard) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            v.setPadding(
                left + (if (sides and 1 != 0) bars.left else 0),
                top + (if (sides and 4 != 0) bars.top else 0),
                right + (if (sides and 2 != 0) bars.right else 0),
                bottom + (if (sides and 8 != 0) maxOf(bars.bottom, ime) else 0),
            )
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
