/*
 * Declares the amount entry screen: three lazy fields bind the label, the amount input and the
 * done button to this activity by view id, and onCreate sets the screen's layout.
 */
package com.lanviren.taxi.driver.view

import amount.AmountHost
import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.ButtonField
import app.map.view.TextFieldInput as InputField
import app.map.view.TextViewField
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Screen where the driver types an amount and confirms it.
 */
class DriverEnterAmountActivity : DriverContext(), AmountHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.label) }
    @JvmField val amountInput: Lazy<InputField> = LazyDelegate { InputField(this, R.id.amount_input) }
    @JvmField val confirmButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.done_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before setting the layout when the activity is already finishing after
        // super.onCreate.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_enter_amount)
    }
}
