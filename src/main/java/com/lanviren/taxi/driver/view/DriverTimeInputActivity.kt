/*
 * Declares the time entry screen, which implements TimeInputHost: three lazy fields each hold a
 * TimeInputViewFactory made with this activity and index 0 to 2. onCreate sets the layout unless
 * the activity is finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.TimeInputViewFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.timeinput.TimeInputHost
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Screen where the driver enters a time; views are made on first read.
 */
class DriverTimeInputActivity : LazyViewActivity(), TimeInputHost {
    @JvmField val timeLazy0: Lazy<Any?> = LazyDelegate(TimeInputViewFactory(this, 0))
    @JvmField val timeLazy1: Lazy<Any?> = LazyDelegate(TimeInputViewFactory(this, 1))
    @JvmField val timeLazy2: Lazy<Any?> = LazyDelegate(TimeInputViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_time_input)
    }

    /**
     * zeroValue is a const val, so its 0 is inlined wherever it is read.
     */
    companion object {
        const val zeroValue = 0
    }
}
