/*
 * Binds the views of the offer bubble and keeps its scroll shadows and hint in step with the
 * scroll position. The scroll and global layout listeners both call updateShadows, which fades the
 * top and bottom shadows by how far the content is scrolled and animates the hint out at the
 * bottom or in elsewhere. offerState is checked in updateShadows before a hint animation starts,
 * and VisibilityRunnable instances run at the start and end of each animation. The constructor
 * also tints two icons, clears the selection of five promo views and posts a runnable on them
 * after three seconds.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import app.animation.LookupInterpolator
import app.callbacks.CallbackAction
import app.drawables.IconDrawables
import app.icons.IconKind
import com.lanviren.taxi.driver.R
import app.view.ObservableFactory
import app.ui.SelectedViewsRunnable as MultiActionRunnable

/**
 * offerContainer must contain every id looked up below, because the views are assigned to non-null
 * properties or cast to concrete widget types.
 */
class OfferViewHolder(context: Context, offerContainer: ViewGroup) {

    val scrollView: ScrollView

    @JvmField val hintView: View
    val contentView: View

    val topShadow: View
    val bottomShadow: View

    @JvmField var offerState: OfferState

    init {

        scrollView = offerContainer.findViewById<View>(R.id.view_bubble_offer_scroll) as ScrollView
        hintView = offerContainer.findViewById<View>(R.id.view_bubble_offer_hint)
        contentView = offerContainer.findViewById<View>(R.id.view_bubble_offer_results)
        topShadow = offerContainer.findViewById(R.id.view_bubble_offer_top_shadow)
        bottomShadow = offerContainer.findViewById(R.id.view_bubble_offer_bottom_shadow)

        offerState = OfferState.EMPTY

        // Recomputing on layout as well as on scroll keeps the shadows right when the content's
        // height changes without any scrolling.
        scrollView.viewTreeObserver.addOnScrollChangedListener { updateShadows() }
        scrollView.viewTreeObserver.addOnGlobalLayoutListener { updateShadows() }
        ObservableFactory.setOnClick(hintView, CallbackAction(this, 23))

        val offerTitle = offerContainer.findViewById<View>(R.id.view_offer_title) as ImageView
        offerTitle.setImageDrawable(IconDrawables.tinted(IconKind.TITLE, context, 2131100551))

        val offerHint = offerContainer.findViewById<View>(R.id.view_offer_hint) as ImageView
        offerHint.setImageDrawable(IconDrawables.tinted(IconKind.HINT, context, 2131100551))

        val promo5 = offerContainer.findViewById<View>(R.id.view_offer_promo_1)
        val promo10 = offerContainer.findViewById<View>(R.id.view_offer_promo_2)
        val promo15 = offerContainer.findViewById<View>(R.id.view_offer_promo_3)
        val promo20 = offerContainer.findViewById<View>(R.id.view_offer_promo_4)
        val promo25 = offerContainer.findViewById<View>(R.id.view_offer_promo_5)

        // All five promo views start unselected; the runnable posted below receives all of them.
        promo10.isSelected = false
        promo5.isSelected = false
        promo15.isSelected = false
        promo20.isSelected = false
        promo25.isSelected = false

        // The runnable is posted on promo10 with a 3000 ms delay, so it runs only while that view
        // is attached.
        promo10.postDelayed(MultiActionRunnable(promo10, promo5, promo15, promo20, promo25), 3000)
    }

    /** Updates the shadows and the hint based on the current scroll position.  */
    fun updateShadows() {
        val realContentHeight = contentView.height
        // Clamping at zero keeps maxScroll non-negative when the content is shorter than the
        // scroll view.
        val maxScroll = (realContentHeight - scrollView.height).coerceAtLeast(0)
        val scrollFactor: Float
        if (maxScroll > 0) {
            val scrollPosition = scrollView.scrollY.coerceIn(0, maxScroll)
            // With maxScroll 600 and scrollY 75, scrollFactor is 0.125; the clamp keeps the factor
            // within 0 to 1 during overscroll.
            scrollFactor = scrollPosition / maxScroll.toFloat()
        } else {
            scrollFactor = 0.0f
        }

        // Multiplying by 4 makes the shadows fade over the first and last quarter of the range:
        // factor 0.125 gives topAlpha 0.5 and bottomAlpha 1, and at scrollY 600 bottomAlpha
        // reaches 0.
        val topAlpha = if (maxScroll > 0) (scrollFactor * 4).coerceIn(0.0f, 1.0f) else 0.0f
        val bottomAlpha = if (maxScroll > 0) ((1 - scrollFactor) * 4).coerceIn(0.0f, 1.0f) else 0.0f

        topShadow.alpha = topAlpha
        bottomShadow.alpha = bottomAlpha

        when {
            // bottomAlpha is 0 both at the very bottom and when the content fits, so the hint
            // fades out in those cases unless it is already hiding or not visible.
            bottomAlpha == 0f -> if (offerState != OfferState.HIDING && hintView.visibility == View.VISIBLE) {
                hintView.animate()
                        .alpha(0f)
                        .setDuration(300L)
                        .setInterpolator(LookupInterpolator(1))
                        .withEndAction(VisibilityRunnable(this, 0))
                        .withStartAction(VisibilityRunnable(this, 1))
                        .start()

            }
            // Anywhere above the bottom, the hint fades in unless its state is already SHOWING.
            offerState != OfferState.SHOWING -> hintView.animate()
                    .alpha(1f).setDuration(300L)
                    .setInterpolator(LookupInterpolator(1))
                    .withEndAction(VisibilityRunnable(this, 2))
                    .withStartAction(VisibilityRunnable(this, 3))
                    .start()

        }
    }

}
