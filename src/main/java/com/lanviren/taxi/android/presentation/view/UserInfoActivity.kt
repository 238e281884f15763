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
 * The user's profile (its other views, by the names the screen's view finds them: app.booking.ViewFieldGetter):
 * the emergency phone (its input, dial code and hint), the emergency contact's label, the delete account,
 * help and log out buttons and the save hint. Views are made on first read; photos are taken (camera or gallery) and shown with the photo host of
 * MapActivityBase, and the image events go to the observer the presenter gives.
 */
class UserInfoActivity : MapActivityBase(), AppEventListener {
    @JvmField val profileData: Lazy<ProfileData> = LazyDelegate { ProfileData(this, R.id.user_info_emergency_phone) }
    @JvmField val addressField: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.user_info_emergency_label) }
    @JvmField val firstBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_delete_account) }
    @JvmField val secondBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_help) }
    @JvmField val thirdBooleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.user_info_logout) }
    @JvmField val textField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.user_info_save_hint) }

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
