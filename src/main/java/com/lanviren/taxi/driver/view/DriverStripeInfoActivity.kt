/*
 * Declares the account information screen, which is also the ScreenContext it implements: five
 * lazy fields each hold a StripeInfoViewFactory made with this activity and index 0 to 4. onCreate
 * sets the layout.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.StripeInfoViewFactory
import app.factory.ScreenContext
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Stripe account information screen; views are made on first read.
 */
class DriverStripeInfoActivity : LazyViewActivity(), ScreenContext {
    @JvmField val stripeLazy0: Lazy<Any?> = LazyDelegate(StripeInfoViewFactory(this, 0))
    @JvmField val stripeLazy1: Lazy<Any?> = LazyDelegate(StripeInfoViewFactory(this, 1))
    @JvmField val stripeLazy2: Lazy<Any?> = LazyDelegate(StripeInfoViewFactory(this, 2))
    @JvmField val stripeLazy3: Lazy<Any?> = LazyDelegate(StripeInfoViewFactory(this, 3))
    @JvmField val stripeLazy4: Lazy<Any?> = LazyDelegate(StripeInfoViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is skipped when the activity is already finishing.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_stripe_info)
    }

    /**
     * zeroValue is a compile-time constant, so Kotlin inlines it wherever it is read.
     */
    companion object {
        const val zeroValue = 0
    }
}
