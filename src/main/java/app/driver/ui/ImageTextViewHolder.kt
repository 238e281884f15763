/*
 * Binds one list row that shows an image and a text. The constructor looks up both child views
 * once and wraps each in a field object that callers update.
 */
package app.driver.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.driver.factory.ItemHolder
import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.ui.holder.ViewHolderBase
import com.lanviren.taxi.driver.R

class ImageTextViewHolder(
    itemView: View
) : ViewHolderBase(itemView), ItemHolder {

    /**
     * The !! throws at construction if the row layout lacks this image view.
     */
    val imageHolder = BoundTextView(
        itemView.findViewById<ImageView>(R.id.driverOfferListItemImageView)!!
    )

    val textHolder = TextViewField(
        itemView.findViewById<TextView>(R.id.driverOfferListItemTextView)!!
    )
}
