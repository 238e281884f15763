/*
 * Builds a ToggleViewHolder from an inflated item view.
 */
package app.driver.ui

import android.view.View

object ToggleViewHolderCreator : (View) -> ToggleViewHolder {
    override fun invoke(p1: View): ToggleViewHolder = ToggleViewHolder(p1)
}
