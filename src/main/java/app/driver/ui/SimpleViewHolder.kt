/*
 * List item holder with two text fields, the date and value of one subscription exception row.
 */
package app.driver.ui

import android.view.View
import app.map.view.TextViewField
import app.supplier.BindingScope
import app.ui.holder.ViewHolderBase
import com.lanviren.taxi.driver.R

class SimpleViewHolder(itemView: View) : ViewHolderBase(itemView), BindingScope {
    val titleRow = TextViewField(itemView, R.id.subscription_exception_date, 0)
    val subtitleRow = TextViewField(itemView, R.id.subscription_exception_value, 0)
}
