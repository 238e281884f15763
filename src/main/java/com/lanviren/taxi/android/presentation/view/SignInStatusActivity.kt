package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.ButtonField
import app.map.view.TextViewField
import app.screen.DriverContext
import app.screen.binding.ActivityHost
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Sign-in status: what is done, what is missing and the next action. Views are made on first read.
 */
class SignInStatusActivity : DriverContext(), ActivityHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_title) }
    @JvmField val messageView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_message) }
    @JvmField val detailsView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_details) }
    @JvmField val primaryButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.sign_in_status_primary) }
    @JvmField val secondaryButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.sign_in_status_secondary) }
    @JvmField val statusLazy: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_status) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_sign_in_status)
    }
}
