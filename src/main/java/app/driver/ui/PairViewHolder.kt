/*
 * Row holder with two text fields, each built from the item view and its own resource id.
 */
package app.driver.ui

import app.map.view.TextViewField
import app.ui.holder.ViewHolderBase
import app.ui.marker.PairHolderMarker
import android.view.View

class PairViewHolder(
    itemView: View,
) : ViewHolderBase(itemView), PairHolderMarker {
    val firstView = TextViewField(itemView, 2131296675, 0)
    val secondView = TextViewField(itemView, 2131296676, 0)
}
