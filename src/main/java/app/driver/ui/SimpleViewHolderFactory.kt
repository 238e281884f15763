/*
 * Builds a SimpleViewHolder from an item view; SubscriptionViewProvider passes it to the expired
 * exceptions list.
 */
package app.driver.ui

import android.view.View

object SimpleViewHolderFactory: (View) -> SimpleViewHolder {
    override fun invoke(view: View): SimpleViewHolder = SimpleViewHolder(view)
}
