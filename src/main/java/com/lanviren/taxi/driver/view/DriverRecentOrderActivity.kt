package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.screen.LazyViewActivity
import app.ride.ScreenContract
import app.driver.ui.RecentOrderViewFactory
import app.util.Utils

/**
 * Recent order screen; each property is built by the factory from its index the first time it is
 * read.
 */
class DriverRecentOrderActivity : LazyViewActivity(),
    ScreenContract {

    /**
     * These delegates use default synchronized lazy, unlike the NONE mode in the sibling screens,
     * so first access from any thread is allowed.
     */
    val view0 by lazy(RecentOrderViewFactory(this, 0))

    val view11 by lazy(RecentOrderViewFactory(this, 11))

    val view12 by lazy(RecentOrderViewFactory(this, 12))

    val view13 by lazy(RecentOrderViewFactory(this, 13))

    val view14 by lazy(RecentOrderViewFactory(this, 14))

    val view1 by lazy(RecentOrderViewFactory(this, 1))

    val view2 by lazy(RecentOrderViewFactory(this, 2))

    val view3 by lazy(RecentOrderViewFactory(this, 3))

    val view4 by lazy(RecentOrderViewFactory(this, 4))

    val view5 by lazy(RecentOrderViewFactory(this, 5))

    val view6 by lazy(RecentOrderViewFactory(this, 6))

    val view7 by lazy(RecentOrderViewFactory(this, 7))

    val view8 by lazy(RecentOrderViewFactory(this, 8))

    val view9 by lazy(RecentOrderViewFactory(this, 9))

    val view10 by lazy(RecentOrderViewFactory(this, 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips setting the layout when the activity is already finishing, so no lazy view is
        // inflated for a screen that is closing.
        if (isFinishing) {
            return
        }

        Utils.setContentLayout(
            this,
            2131493000
        )
    }
}
