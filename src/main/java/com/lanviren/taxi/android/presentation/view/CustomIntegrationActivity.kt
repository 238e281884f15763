package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.payment.PaymentWebViewClient
import app.lazy.LazyDelegate
import app.map.view.BackgroundRow
import app.map.view.ObservableValue
import app.ui.view.ItemsView
import integration.IntegrationSection
import payment2.IntegrationPage
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import java.util.function.Consumer

/**
 * A partner integration page; links it opens go to urlConsumer, tel: links to the dialer.
 */
class CustomIntegrationActivity : LazyViewActivity() {
    @JvmField val observableLazy: Lazy<ObservableValue> = LazyDelegate { ObservableValue(BackgroundRow(this, R.id.custom_integration_close), backButton()) }
    /** The page's title section and the page itself (payment2.PaymentExtractor kinds 14 and 15). */
    @JvmField val sectionLazy: Lazy<IntegrationSection> = LazyDelegate { IntegrationSection(findViewById(R.id.custom_integration_title)) }
    @JvmField val itemsLazy: Lazy<ItemsView> = LazyDelegate { IntegrationPage(this, R.id.custom_integration_web) }

    /** Receives every link the page opens except tel: ones; set by the presenter. */
    @JvmField var urlConsumer: Consumer<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_custom_integration)
        // The page's link client (type 3): links go to urlConsumer, tel: links to the dialer.
        findViewById<WebView>(R.id.custom_integration_web)!!.webViewClient = PaymentWebViewClient(this, 3)
    }
}
