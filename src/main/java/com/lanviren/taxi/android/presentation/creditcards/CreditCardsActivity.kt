package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * The saved credit cards. Its content is bound by its presenter.
 */
class CreditCardsActivity : LazyViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_credit_cards)
    }
}
