package rating

import android.view.View

/** A panel that holds a rating container view, shown or hidden on its own. */
interface RatingPanel {
    val ratingContainerView: View
}
