/*
 * Declares the channel selection screen: four lazy fields each hold a SelectChannelsFactory made
 * with this activity and its own index from 0 to 3. onCreate sets the screen's layout.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SelectChannelsFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Lets the driver pick the order channels to receive; views are made on first read.
 */
class DriverSelectChannelsActivity : LazyViewActivity() {
    @JvmField val channelsLazy0: Lazy<Any?> = LazyDelegate(SelectChannelsFactory(this, 0))
    @JvmField val channelsLazy1: Lazy<Any?> = LazyDelegate(SelectChannelsFactory(this, 1))
    @JvmField val channelsLazy2: Lazy<Any?> = LazyDelegate(SelectChannelsFactory(this, 2))
    @JvmField val channelsLazy3: Lazy<Any?> = LazyDelegate(SelectChannelsFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, it returns before any layout is set.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_select_channels)
    }
}
