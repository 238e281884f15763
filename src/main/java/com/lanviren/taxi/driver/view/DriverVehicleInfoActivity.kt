/*
 * Declares the vehicle information form, which implements VehicleInfoView: twelve lazy fields each
 * hold a VehicleInfoViewFactory made with this activity and its own index from 0 to 11. onCreate
 * sets the screen's layout unless the activity is already finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.VehicleInfoViewFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import app.vehicle.VehicleInfoView
import com.lanviren.taxi.driver.R

/**
 * Vehicle information form; views are made on first read.
 */
class DriverVehicleInfoActivity : LazyViewActivity(), VehicleInfoView {
    /**
     * Only the index differs among the twelve factories. Each value is typed Any?, so a reader
     * casts it to the type it needs.
     */
    @JvmField val headerTextLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 0))
    @JvmField val firstInputLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 1))
    @JvmField val secondInputLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 2))
    @JvmField val headerToggleLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 3))
    @JvmField val itemsLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 4))
    @JvmField val backgroundRowLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 5))
    @JvmField val footerToggleLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 6))
    @JvmField val detailTextLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 7))
    @JvmField val thirdInputLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 8))
    @JvmField val fourthInputLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 9))
    @JvmField val fifthInputLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 10))
    @JvmField val sixthInputLazy: Lazy<Any?> = LazyDelegate(VehicleInfoViewFactory(this, 11))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finishing activity returns without a layout.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_vehicle_info)
    }

    /**
     * zeroValue is a const val, inlined as 0 wherever it is read.
     */
    companion object {
        const val zeroValue = 0
    }
}
