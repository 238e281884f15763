/*
 * Supplies one shared function that turns a row view into a TransactionDetailsViewHolder; the
 * private constructor leaves VIEW_HOLDER_CREATOR as the only instance.
 */
package app.transactiondetails.views

import android.view.View

class ViewHolderConstructor private constructor() :
    (View) -> TransactionDetailsViewHolder {

    override fun invoke(p0: View): TransactionDetailsViewHolder {
        return TransactionDetailsViewHolder(p0)
    }

    companion object {

        val VIEW_HOLDER_CREATOR = ViewHolderConstructor()
    }
}
