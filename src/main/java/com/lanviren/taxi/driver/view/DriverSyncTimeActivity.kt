/*
 * Declares the clock mismatch screen, which implements SyncTimeHost: seven lazy fields each hold a
 * SyncTimeViewFactory made with this activity and its own index from 0 to 6. onCreate sets the
 * screen's layout.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.dispatch2.SyncTimeHost
import app.driver.ui.SyncTimeViewFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Shown when the device clock is off; offers the date settings. Views are made on first read.
 */
class DriverSyncTimeActivity : LazyViewActivity(), SyncTimeHost {
    /**
     * The factories are built with the activity during construction, before onCreate has run.
     */
    @JvmField val syncLazy0: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 0))
    @JvmField val syncLazy1: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 1))
    @JvmField val syncLazy2: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 2))
    @JvmField val syncLazy3: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 3))
    @JvmField val syncLazy4: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 4))
    @JvmField val syncLazy5: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 5))
    @JvmField val syncLazy6: Lazy<Any?> = LazyDelegate(SyncTimeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, the layout is not set.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_sync_time)
    }

    /**
     * zeroValue is a const val, so it is inlined at each use.
     */
    companion object {
        const val zeroValue = 0
    }
}
