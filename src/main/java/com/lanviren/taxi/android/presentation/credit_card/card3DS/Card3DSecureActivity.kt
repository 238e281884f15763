package com.lanviren.taxi.android.presentation.credit_card.card3DS

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.payment.PaymentWebViewClient
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import java.util.function.Consumer
import java.util.function.Function

/**
 * 3-D Secure check of a card in a web page; the page reports completion through ThreeDSJsBridge.
 */
class Card3DSecureActivity : LazyViewActivity() {

    /** Decides for each URL whether the page handles it (true) or the web view loads it; set by the presenter. */
    @JvmField var urlHandler: Function<String, Boolean>? = null

    fun showProgress(show: Boolean) {
        findViewById<View>(R.id.card_3ds_progress)!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Ends the check: the caller gets RESULT_OK when it passed, RESULT_CANCELED otherwise. */
    fun complete(success: Boolean) {
        setResult(if (success) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /** Runs the action on the main thread with this screen's presenter. */
    fun dispatch(action: Consumer<Any>) {
        runOnUiThread { this.presenter?.let { action.accept(it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_card_3d_secure)
        // The page's link client (type 2): progress from page start to finish, urlHandler decides each URL.
        val page = findViewById<WebView>(R.id.card_3ds_web)!!
        page.webViewClient = PaymentWebViewClient(this, 2)
        // The check's page tells of its end through the bridge (window.ThreeDSJsBridge.on3dsRequestCompleted()):
        // no file names the interface, so it goes by the bridge's name.
        page.settings.javaScriptEnabled = true
        page.addJavascriptInterface(bridge.ThreeDSJsBridge(this), "ThreeDSJsBridge")
    }
}
