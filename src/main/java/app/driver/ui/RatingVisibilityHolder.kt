/*
 * The constructor used fixes which views a visibility change reaches. The choice is kept in
 * variant and the object to toggle in target. The bound field id also differs between the two
 * forms.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import android.view.View
import app.map.view.TextViewField
import rating.RatingPanel

class RatingVisibilityHolder : TextViewField {
    // 0: the rating bar follows this field, 1: only the panel's rating container is toggled
    val variant: Int
    val target: Any?

    constructor(view: View) : super(view, R.id.activeRatingView) {
        variant = 0
        target = view.findViewById<View>(R.id.ratingBar)
    }

    /**
     * The cast on target relies on the variant set by the constructor. In variant 1 the field's
     * own view keeps its visibility, because super is not called.
     */
    override fun setVisible(visible: Boolean) {
        when (variant) {
            0 -> {
                super.setVisible(visible)
                (target as View).visibility = if (visible) View.VISIBLE else View.GONE
            }
            else -> (target as RatingPanel).ratingContainerView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    constructor(view: View, panel: RatingPanel) : super(view, R.id.paymentMethodAndPrice) {
        variant = 1
        target = panel
    }
}
