package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Explains one feature of the app. Its content is bound by its presenter.
 */
class AboutFeatureActivity : LazyViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_about_feature)
    }
}
