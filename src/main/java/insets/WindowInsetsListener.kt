package insets

import android.view.View
import android.view.ViewGroup

/**
 * An insets listener for WindowInsetsHelper.setInsetsListener, picked by kind. Kind 2 (the offer
 * bubble's panel): the slider (view) keeps its bottom margin clear of the navigation bar, so it
 * can be swiped above the system gesture area. root is the panel that receives the insets.
 */
class WindowInsetsListener(val kind: Int, val root: View, val view: View) : (View, InsetValues) -> Unit {
    override fun invoke(target: View, insets: InsetValues) {
        when (kind) {
            2 -> {
                val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                if (params.bottomMargin != insets.bottom) {
                    params.bottomMargin = insets.bottom
                    view.layoutParams = params
                }
            }
            else -> throw IllegalArgumentException("WindowInsetsListener kind $kind")
        }
    }
}
