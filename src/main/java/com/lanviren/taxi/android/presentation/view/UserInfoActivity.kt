package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.TextViewField
import app.recaptcha.ProfileData
import app.driver.ui.MapActivityBase
import app.signin.PhotoSource
import io.reactivex.rxjava3.functions.Consumer
import app.ui2.AppEventListener
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * The user's profile: name fields, e-mail, three switches and the driver's photo. Views are made
 * on first read; photos are taken (camera or gallery) and shown with the photo host of
 * MapActivityBase, and the image events go to the observer the presenter gives.
 */
class UserInfoActivity : MapActivityBase(), AppEventListener {
    @JvmField val profileData: Lazy<ProfileData> = LazyDelegate { ProfileData(this, R.id.user_info_name) }
    @JvmField val addressField: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.user_info_email) }
    @JvmField val firstBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_first) }
    @JvmField val secondBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_second) }
    @JvmField val thirdBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_third) }
    @JvmField val textField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.user_info_title) }

    /** Hears the photo's image events; set by the presenter, null before. */
    @JvmField var imageObserver: Consumer<Any?>? = null

    override fun observe(observer: Consumer<Any?>?) {
        imageObserver = observer
    }

    /** Takes a new photo from the given source. */
    override fun accept(profile: PhotoSource) = requestPhoto(profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_user_info)
    }
}
