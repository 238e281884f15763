/*
 * Holds one row of the transaction-details list, with text fields bound to the time and message
 * views found inside the row's view.
 */
package app.transactiondetails.views

import app.map.view.TextViewField
import android.view.View
import app.ui.holder.ViewHolderBase
import binding.RowBindable
import com.lanviren.taxi.driver.R

class TransactionDetailsViewHolder(itemView: View) : ViewHolderBase(itemView),
    RowBindable {

    val primaryRow = TextViewField(itemView, R.id.time, 0)
    val secondaryRow = TextViewField(itemView, R.id.message, 0)
}
