/*
 * Builds the bubble promotion screen: four lazy fields each hold a BubblePromoViewFactory made
 * with this activity and its own index from 0 to 3. onCreate sets the screen's layout unless the
 * activity is already finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.BubblePromoViewFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Promotes the floating bubble; views are made on first read.
 */
class DriverBubblePromoActivity : LazyViewActivity() {
    @JvmField val promoLazy0: Lazy<Any?> = LazyDelegate(BubblePromoViewFactory(this, 0))
    @JvmField val promoLazy1: Lazy<Any?> = LazyDelegate(BubblePromoViewFactory(this, 1))
    @JvmField val promoLazy2: Lazy<Any?> = LazyDelegate(BubblePromoViewFactory(this, 2))
    @JvmField val promoLazy3: Lazy<Any?> = LazyDelegate(BubblePromoViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finishing activity returns here, so the layout is never set and the screen stays
        // empty.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_bubble_promo)
    }

    companion object {
        const val zeroValue = 0
    }
}
