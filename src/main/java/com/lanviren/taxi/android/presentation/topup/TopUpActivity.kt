package com.lanviren.taxi.android.presentation.topup

import android.os.Bundle
import android.view.View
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

    /**
     * The layout holds both pages that this activity hosts: the amount page (payment3's PaymentModel)
     * and the wallet page (a ScreenViewHolder); only the views of the page whose view binds here show.
     */
    override fun onPostResume() {
        super.onPostResume()
        val page = (screenModel as? app.controller.BasePresenter)?.delegate
        findViewById<View>(R.id.top_up_amount_page).visibility = if (page is payment3.PaymentModel) View.VISIBLE else View.GONE
        findViewById<View>(R.id.top_up_wallet_page).visibility = if (page is app.views.ScreenViewHolder) View.VISIBLE else View.GONE
    }
}
