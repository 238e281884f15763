package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Work profile screen; its content is bound by its presenter.
 */
class DriverWorkProfileActivity : LazyViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_work_profile)
    }
}
