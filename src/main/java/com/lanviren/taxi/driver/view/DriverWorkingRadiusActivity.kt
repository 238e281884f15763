package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.radius.WorkingRadiusView
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Working radius settings with two toggles.
 */
class DriverWorkingRadiusActivity : LazyViewActivity(), WorkingRadiusView {
    @JvmField val primaryToggleLazy: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.working_radius_primary) }
    @JvmField val secondaryToggleLazy: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.working_radius_secondary) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_working_radius)
    }
}
