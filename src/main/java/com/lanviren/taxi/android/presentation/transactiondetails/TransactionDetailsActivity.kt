/*
 * Hosts one transaction's details page. Its four fields are each a Lazy<Any> whose initializer is
 * a TransactionDetailsFactory, given this screen and an index from 0 to 3. The factory is passed
 * straight to LazyDelegate as the initializer and is built along with the activity. Readers must
 * cast the value they get.
 */
package com.lanviren.taxi.android.presentation.transactiondetails

import android.os.Bundle
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.transactiondetails.views.TransactionDetailsFactory
import app.util.Utils
import com.lanviren.taxi.driver.R
import transaction.TransactionHost

/**
 * Details of one balance transaction with its messages. Views are made on first read.
 */
class TransactionDetailsActivity : LazyViewActivity(), TransactionHost {
    @JvmField val textViewField: Lazy<Any> = LazyDelegate(TransactionDetailsFactory(this, 0))
    @JvmField val recyclerSection: Lazy<Any> = LazyDelegate(TransactionDetailsFactory(this, 1))
    @JvmField val detailsWidget: Lazy<Any> = LazyDelegate(TransactionDetailsFactory(this, 2))
    @JvmField val secondTextViewField: Lazy<Any> = LazyDelegate(TransactionDetailsFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_transaction_details)
    }
}
