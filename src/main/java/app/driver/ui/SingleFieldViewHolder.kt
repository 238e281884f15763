/*
 * Row holder for a single line of text. It binds the one TextView by id at construction and
 * exposes it as a field for the presenter's row interface.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import android.view.View
import app.map.view.TextViewField
import com.lanviren.taxi.driver.presenter.recentjobs.SingleFieldItemView
import app.ui.holder.ViewHolderBase
import app.driver.factory.ItemHolder

class SingleFieldViewHolder(
    itemView: View
) : ViewHolderBase(itemView), SingleFieldItemView, ItemHolder {

    val textHolder = TextViewField(
        itemView,
        R.id.singleInfoFieldTextView,
        0
    )
}
