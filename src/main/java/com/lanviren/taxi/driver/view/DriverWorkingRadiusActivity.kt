package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.radius.WorkingRadiusView
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * The working radius page: back, title, the radius, the step buttons (decrease and increase, the two
 * fields that ViewFieldExtractor 28 and 29 give) and save; the screen binds them by their id names.
 */
class DriverWorkingRadiusActivity : LazyViewActivity(), WorkingRadiusView {
    @JvmField val primaryToggleLazy: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.decrease_button) }
    @JvmField val secondaryToggleLazy: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.increase_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_working_radius)
    }
}
