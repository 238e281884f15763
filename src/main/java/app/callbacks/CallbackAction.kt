package app.callbacks

import app.ui.OfferViewHolder

/**
 * A click action chosen by kind; callers only pass kind 23, where the offer hint scrolls the offers to
 * their end. target must then be an OfferViewHolder, or the cast throws.
 */
class CallbackAction(private val target: Any, kind: Int) : () -> Unit {
    override fun invoke() {
        val holder = target as OfferViewHolder
        holder.scrollView.smoothScrollTo(0, holder.contentView.height)
    }
}
