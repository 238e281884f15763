/*
 * Hosts the payment account details page for its presenter. onCreate sets the layout, and eight
 * wrappers give the presenter the owner and label texts, the verified and default flags, and the
 * free input, number, expiry and CVV inputs. Each wrapper is given only this screen and a view id
 * of that layout, so none should be first read before onCreate has set it.
 */
package com.lanviren.taxi.android.presentation.flocash

import accounts.PaymentAccountHost
import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.TextFieldInput
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Payment account details: owner, card number, expiry and CVV, verified and default flags. Views
 * are made on first read.
 */
class PaymentAccountDetailsActivity : LazyViewActivity(), PaymentAccountHost {
    @JvmField val ownerView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.payment_account_owner) }
    @JvmField val verifiedField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.payment_account_verified) }
    @JvmField val labelView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.payment_account_label) }
    @JvmField val inputField: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.payment_account_input) }
    @JvmField val defaultField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.payment_account_default) }
    @JvmField val numberField: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.payment_account_number) }
    @JvmField val expiryField: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.payment_account_expiry) }
    @JvmField val cvvField: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.payment_account_cvv) }

    /**
     * When the base class has already finished the screen inside super.onCreate, the layout is not
     * set and the wrappers should stay unread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_payment_account_details)
    }
}
