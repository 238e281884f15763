/*
 * Applies window insets to a view: each call resizes the view's height and rebuilds its side and
 * bottom padding.
 */
package app.driver.ui

import android.view.View
import insets.InsetValues
import layout.MarginHolder

class InsetsPaddingListener(
    val paddings: MarginHolder,
    val extraHeight: Int
) : (View, InsetValues) -> Unit {

    override fun invoke(
        view: View,
        insets: InsetValues
    ) {
        // Height becomes the bottom inset plus extraHeight, e.g. 48 + 16 = 64 px.
        view.layoutParams = view.layoutParams.apply {
            height = insets.bottom + extraHeight
        }

        // Top padding is kept. The other sides start from the fixed base margins, not the current
        // padding, so repeated calls do not stack insets.
        view.setPadding(
            paddings.left + insets.left,
            view.paddingTop,
            paddings.right + insets.right,
            paddings.bottom + insets.bottom,
        )
    }

}
