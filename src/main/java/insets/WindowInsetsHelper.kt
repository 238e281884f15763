package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets listeners on single views. Trap: replaces the view's insets listener; applyPadding
 * (side flags 4, 8, 10 and a flag) is left out, its flag meaning can't be told from its callers.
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
}
