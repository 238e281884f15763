package app.ui

import android.view.View

/**
 * Marks views selected when it runs: the offer panel's five promo views, 3 s after they are shown
 * (OfferViewHolder posts it). This is MultiActionRunnable's kind 0; OfferViewHolder names it under
 * that name (import alias) because MultiActionRunnable itself can't compile (its other kinds copy
 * gRPC's and Play services measurement's internals).
 */
class SelectedViewsRunnable(private vararg val views: View) : Runnable {
    override fun run() {
        for (view in views) {
            view.isSelected = true
        }
    }
}
