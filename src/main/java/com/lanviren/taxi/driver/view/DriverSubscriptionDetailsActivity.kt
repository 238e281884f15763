/*
 * Declares the subscription details screen, which implements ComponentContract: nine lazy fields
 * each hold a SubscriptionViewProvider made with this activity and its own index from 0 to 8.
 * onCreate sets the screen's layout. The fields are typed Lazy<Any>, so a reader casts the value
 * to what it expects.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SubscriptionViewProvider
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.supplier.ComponentContract
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Subscription details: the available and the expired subscription with their schedules.
 */
class DriverSubscriptionDetailsActivity : LazyViewActivity(), ComponentContract {
    /**
     * Each provider is built while the activity is constructed, before onCreate runs; only the
     * index differs among the nine.
     */
    @JvmField val subscriptionLazy0: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 0))
    @JvmField val subscriptionLazy1: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 1))
    @JvmField val subscriptionLazy2: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 2))
    @JvmField val subscriptionLazy3: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 3))
    @JvmField val subscriptionLazy4: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 4))
    @JvmField val subscriptionLazy5: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 5))
    @JvmField val subscriptionLazy6: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 6))
    @JvmField val subscriptionLazy7: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 7))
    @JvmField val subscriptionLazy8: Lazy<Any> = LazyDelegate(SubscriptionViewProvider(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finishing activity returns here with no layout set.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_subscription_details)
    }
}
