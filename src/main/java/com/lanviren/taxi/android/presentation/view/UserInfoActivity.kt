package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.TextViewField
import app.recaptcha.ProfileData
import app.screen.LazyViewActivity
import app.ui2.AppEventListener
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * The user's profile: name fields, e-mail and three switches. Views are made on first read.
 */
class UserInfoActivity : LazyViewActivity(), AppEventListener {
    @JvmField val profileData: Lazy<ProfileData> = LazyDelegate { ProfileData(this, R.id.user_info_name) }
    @JvmField val addressField: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.user_info_email) }
    @JvmField val firstBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_first) }
    @JvmField val secondBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_second) }
    @JvmField val thirdBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_third) }
    @JvmField val textField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.user_info_title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_user_info)
    }
}
