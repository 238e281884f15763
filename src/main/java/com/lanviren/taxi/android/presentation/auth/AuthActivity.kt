package com.lanviren.taxi.android.presentation.auth

import android.os.Bundle
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.ui.presenter.FooterSettingsView
import app.util.Utils
import auth.AuthFactory
import com.lanviren.taxi.driver.R

/**
 * Sign-in and registration form: e-mail, name, phone with prefix, password saving and recaptcha.
 * Views are made on first read. Its screen (the phone sign-up, app.dispatch4.PhoneSignUpScreen)
 * takes them when the page is shown; the page shows no progress of its own.
 */
class AuthActivity : LazyViewActivity(), FooterSettingsView, screen.ScreenView {
    @JvmField val textFieldBinding: Lazy<Any?> = LazyDelegate(AuthFactory(this, 0))
    @JvmField val checkBoxField: Lazy<Any?> = LazyDelegate(AuthFactory(this, 1))
    @JvmField val textViewField: Lazy<Any?> = LazyDelegate(AuthFactory(this, 2))
    @JvmField val booleanField: Lazy<Any?> = LazyDelegate(AuthFactory(this, 3))
    @JvmField val secondBooleanField: Lazy<Any?> = LazyDelegate(AuthFactory(this, 4))
    @JvmField val thirdBooleanField: Lazy<Any?> = LazyDelegate(AuthFactory(this, 5))
    @JvmField val picker: Lazy<Any?> = LazyDelegate(AuthFactory(this, 6))
    @JvmField val recaptchaContext: Lazy<Any?> = LazyDelegate(AuthFactory(this, 7))
    @JvmField val profileDataLazy: Lazy<Any?> = LazyDelegate(AuthFactory(this, 8))
    @JvmField val boundTextView: Lazy<Any?> = LazyDelegate(AuthFactory(this, 9))
    @JvmField val textFieldInput: Lazy<Any?> = LazyDelegate(AuthFactory(this, 10))

    override fun getProgress(): screen.ScreenView.Progress = screen.ScreenView.Progress { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_auth)
    }
}
