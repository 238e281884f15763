/*
 * Builds one part of the transaction-details screen on demand, chosen by kind: a trip status text
 * field (0), a recycler section under the trip messages header (1), a TransactionDetailsWidget
 * (2), or the next-transition text field for any other kind.
 */
package app.transactiondetails.views

import com.lanviren.taxi.driver.R
import app.animation.ViewHolderFactory2
import app.map.view.TextViewField
import app.ui.recycler.RecyclerSection
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity

class TransactionDetailsFactory(val activity : TransactionDetailsActivity, val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Rows get the shared VIEW_HOLDER_CREATOR, so each row view is wrapped as a
            // TransactionDetailsViewHolder.
            1 -> return RecyclerSection(
                activity,
                R.id.trip_messages_header,
                ViewHolderFactory2(
                    // row layout resource
                    2131493224,
                    1,
                    ViewHolderConstructor.VIEW_HOLDER_CREATOR
                )
            )
            0 -> return TextViewField(activity, R.id.trip_status)
            2 -> return TransactionDetailsWidget(activity)
            else -> return TextViewField(activity, R.id.trip_next_transition)
        }
    }
}
