/*
 * The activity sets its layout in onCreate and holds four public lazy fields. Each field is built
 * on its first read by its own AssignedPreorderDialogFactory, given the activity and a distinct
 * index.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.AssignedPreorderDialogFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * A preorder assigned to the driver: pickup time, address, price and cancel.
 */
class DriverAssignedPreorderActivity : LazyViewActivity() {
    /**
     * No part is built at construction. Each factory runs on its field's first read.
     */
    @JvmField val cancelImage: Lazy<Any?> = LazyDelegate(AssignedPreorderDialogFactory(this, 0))
    @JvmField val priceRow: Lazy<Any?> = LazyDelegate(AssignedPreorderDialogFactory(this, 1))
    @JvmField val pickupTimeText: Lazy<Any?> = LazyDelegate(AssignedPreorderDialogFactory(this, 2))
    @JvmField val addressText: Lazy<Any?> = LazyDelegate(AssignedPreorderDialogFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When super.onCreate has already left the activity finishing, the method returns before
        // the layout is set.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_assigned_preorder)
    }
}
