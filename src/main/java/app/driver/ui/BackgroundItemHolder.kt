/*
 * Holds one list row that gets a background from BackgroundDrawables as soon as it is built. It
 * then exposes a label field and a badge field, each made from the row view and an id, for binding
 * code to fill.
 */
package app.driver.ui

import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.ui.drawable.BackgroundDrawables
import app.ui.holder.ViewHolderBase
import app.ui.item.BackgroundHolderMarker
import android.view.View
import com.lanviren.taxi.driver.R

class BackgroundItemHolder(
    itemView: View,
) : ViewHolderBase(itemView), BackgroundHolderMarker {
    // Java readers (AppCallbacks) read the field.
    @JvmField
    val labelView: TextViewField
    val badgeView: BoundTextView

    init {
        val context = itemView.context
        itemView.background = BackgroundDrawables.createBackground(context)
        labelView = TextViewField(itemView, 2131297436, 0)
        badgeView = BoundTextView(itemView, R.id.badge, 0)
    }
}
