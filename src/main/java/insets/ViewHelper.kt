package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import viewutil.InsetHolder

/**
 * System bar insets on single views. Each apply call replaces the view's insets listener,
 * and the insets are added to what the view had when the call ran.
 */
object ViewHelper {
    /** VISIBLE when visible, else the given hidden value (GONE or INVISIBLE). */
    @JvmStatic
    fun setVisibleOrGone(view: View, hidden: Int, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else hidden
    }

    /** Pads the view by the system bar insets on the chosen sides, on top of its own padding. */
    @JvmStatic
    fun applySystemBarsPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        val l = view.paddingLeft
        val t = view.paddingTop
        val r = view.paddingRight
        val b = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                l + (if (left) bars.left else 0), t + (if (top) bars.top else 0),
                r + (if (right) bars.right else 0), b + (if (bottom) bars.bottom else 0)
            )
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** Sets the view's margins to the kept ones plus the system bar insets on the sides the holder allows. */
    @JvmStatic
    fun applyInsets(view: View, holder: InsetHolder) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                val m = holder.margins
                p.setMargins(m.left + (if (holder.left) bars.left else 0), m.top, m.right + (if (holder.right) bars.right else 0), m.bottom)
                v.layoutParams = p
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
