/*
 * Builds a SimpleViewHolder from an inflated item view.
 */
package app.driver.ui

import android.view.View

object SimpleViewHolderCreator : (View) -> SimpleViewHolder {
    override fun invoke(p1: View): SimpleViewHolder = SimpleViewHolder(p1)
}
