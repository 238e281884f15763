package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Adds a credit card. Its content is bound by its presenter.
 */
class AddCreditCardActivity : LazyViewActivity() {
    /** The card form's scan launcher (registered with the screen; ActionDispatcher kind 5 starts a scan). */
    @JvmField val cardForm = payment.cardform.CardScanForm(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_add_credit_card)
    }
}
