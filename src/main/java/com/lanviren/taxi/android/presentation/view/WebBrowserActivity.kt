package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.lazy.LazyDelegate
import app.map.view.AddressField
import app.screen.LazyViewActivity
import app.ui.view.ValueView
import app.util.Utils
import app.web.WebBrowserHost
import com.lanviren.taxi.driver.R

/**
 * Shows a web page inside the app; the presenter sets the address through valueView.
 */
class WebBrowserActivity : LazyViewActivity(), WebBrowserHost {
    @JvmField val valueView: Lazy<WebPage> = LazyDelegate { WebPage(findViewById<WebView>(R.id.web_browser_page)!!) }

    /** The page view; a value set on it is the address to load. */
    class WebPage(page: WebView) : AddressField(page), ValueView {
        override fun setValue(value: Any?) {
            (view as WebView).loadUrl(value as String)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_web_browser)
    }
}
