/*
 * Holds one row of the method list. The row gets a background drawable, and then two text wrappers
 * are bound to ids inside it. Both wrappers are built once in init and stay fixed for the life of
 * the holder.
 */
package app.screen

import app.ui.holder.ViewHolderBase
import android.view.View
import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.mapping2.SubscriptionRepository
import app.ui.drawable.BackgroundDrawables
import com.lanviren.taxi.driver.R

class MethodItemViewHolder(itemView: View) : ViewHolderBase(itemView), SubscriptionRepository {
    val primaryButton: BoundTextView
    val secondaryButton: TextViewField

    init {
        itemView.apply { background = BackgroundDrawables.createBackground(context) }
        primaryButton = BoundTextView(itemView, R.id.text_field, 0)
        secondaryButton = TextViewField(itemView, R.id.field_text, 0)
    }
}
