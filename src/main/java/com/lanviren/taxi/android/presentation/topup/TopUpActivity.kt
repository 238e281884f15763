package com.lanviren.taxi.android.presentation.topup

import android.os.Bundle
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Tops up the balance. Its content is bound by its presenter.
 */
class TopUpActivity : LazyViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_top_up)
    }
}
