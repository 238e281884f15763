/*
 * Secondary row holder with two text fields, each built from the item view and its own resource
 * id.
 */
package app.driver.ui

import app.map.view.TextViewField
import app.dialog.SecondaryHolderMarker
import app.ui.holder.ViewHolderBase
import android.view.View

class SecondaryPairHolder(
    itemView: View,
) : ViewHolderBase(itemView), SecondaryHolderMarker {
    val firstView = TextViewField(itemView, 2131296741, 0)
    val secondView = TextViewField(itemView, 2131296742, 0)
}
