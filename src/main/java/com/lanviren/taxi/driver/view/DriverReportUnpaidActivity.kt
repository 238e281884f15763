/*
 * Declares the unpaid-trip report screen: four lazy fields each hold a ReportUnpaidDialogFactory
 * made with this activity and its own index from 0 to 3. onCreate sets the screen's layout.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.ReportUnpaidDialogFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Lets the driver report an unpaid trip with a comment; views are made on first read.
 */
class DriverReportUnpaidActivity : LazyViewActivity() {
    @JvmField val unpaidLazy0: Lazy<Any?> = LazyDelegate(ReportUnpaidDialogFactory(this, 0))
    @JvmField val unpaidLazy1: Lazy<Any?> = LazyDelegate(ReportUnpaidDialogFactory(this, 1))
    @JvmField val unpaidLazy2: Lazy<Any?> = LazyDelegate(ReportUnpaidDialogFactory(this, 2))
    @JvmField val unpaidLazy3: Lazy<Any?> = LazyDelegate(ReportUnpaidDialogFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity that is already finishing after super.onCreate gets no layout and stays
        // empty.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_report_unpaid)
    }
}
