package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.AddressField
import app.map.view.CodeInputField
import com.lanviren.taxi.design.customviews.code.CodeEdit
import widget.ToggleView
import app.map.view.TextViewField
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R
import identity.IdentityCodeHost

/**
 * Entry of the code sent to confirm the user's identity. Views are made on first read.
 */
class IdentityCodeActivity : DriverContext(), IdentityCodeHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.identity_code_title) }
    @JvmField val codeView: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.identity_code_code) }
    @JvmField val messageView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.identity_code_message) }
    @JvmField val footerView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.identity_code_footer) }
    @JvmField val toggleView: Lazy<ToggleView> = LazyDelegate { ToggleView(this, R.id.identity_code_toggle) }
    @JvmField val codeInput: Lazy<CodeInputField> = LazyDelegate { CodeInputField(findViewById<CodeEdit>(R.id.identity_code_input)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_identity_code)
    }
}
