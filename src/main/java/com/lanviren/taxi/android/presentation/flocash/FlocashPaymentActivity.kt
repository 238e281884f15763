package com.lanviren.taxi.android.presentation.flocash

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.FieldGroup
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import app.ui.navigation.DualButtonHolder
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Flocash payment screen. Views are made on first read.
 */
class FlocashPaymentActivity : LazyViewActivity(), DualButtonHolder {
    @JvmField val textField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.flocash_payment_title) }
    /** The payment form's fields, shown, hidden, enabled or disabled together. */
    @JvmField val fieldGroup: Lazy<FieldGroup> = LazyDelegate { FieldGroup(this, R.id.flocash_payment_fields) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_flocash_payment)
    }
}
