/*
 * Runs the payment change screen. onCreate sets its layout, and four views come from
 * PaymentChangeDialogFactory kinds 0 to 3 on first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.screen.LazyViewActivity
import paymentchange.PaymentChangeHost
import app.driver.ui.PaymentChangeDialogFactory
import app.util.Utils

class DriverPaymentChangeActivity : LazyViewActivity(),
    PaymentChangeHost {

    /**
     * NONE skips locking, so these lazies must be read from one thread only.
     */
    val factory0 by lazy(LazyThreadSafetyMode.NONE, PaymentChangeDialogFactory(this, 0))

    val factory1 by lazy(LazyThreadSafetyMode.NONE, PaymentChangeDialogFactory(this, 1))

    val factory2 by lazy(LazyThreadSafetyMode.NONE, PaymentChangeDialogFactory(this, 2))

    val factory3 by lazy(LazyThreadSafetyMode.NONE, PaymentChangeDialogFactory(this, 3))

    // The same four views (current, new, amount, confirm) as lazies, under the names the screen's
    // field getter (app.payment3.ActivityFieldGetter kinds 26-28 and its default) reads.
    @JvmField val currentView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory0 }
    /**
     * Each wrapper reads the matching factory property, whose lazy caches one value, so both names
     * yield the same object.
     */
    @JvmField val newView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory1 }
    @JvmField val amountField: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory2 }
    @JvmField val confirmField: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory3 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.setContentLayout(this, 2131492995)
    }
}
