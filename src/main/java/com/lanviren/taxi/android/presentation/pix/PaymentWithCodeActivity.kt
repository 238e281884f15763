/*
 * Hosts the pay-by-code page for its presenter through seven wrappers: the title, subtitle and
 * code texts, the code's image view, the copy and share toggles and the done button. onCreate only
 * sets the layout, and each wrapper holds nothing but this screen and a view id of that layout
 * until it is first read, so it should be read only after onCreate has run.
 */
package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.BoundTextView
import app.map.view.ButtonField
import app.map.view.TextViewField
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R
import paymentcode.PaymentWithCodeHost

/**
 * Payment by code: shows the code as text and image, with copy, share and done actions. Views are
 * made on first read.
 */
class PaymentWithCodeActivity : DriverContext(), PaymentWithCodeHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.payment_code_title) }
    @JvmField val subtitleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.payment_code_subtitle) }
    /**
     * Copy and share are BooleanField wrappers, unlike done, which is a ButtonField.
     */
    @JvmField val copyAction: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.payment_code_copy) }
    @JvmField val doneButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.payment_code_done) }
    @JvmField val codeImage: Lazy<BoundTextView> = LazyDelegate { BoundTextView(this, R.id.payment_code_image) }
    @JvmField val codeField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.payment_code_text) }
    @JvmField val shareAction: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.payment_code_share) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen finished inside super.onCreate gets no layout, so its wrappers must then stay
        // unread.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_payment_with_code)
    }
}
