package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BackgroundRow
import app.map.view.ObservableValue
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import java.util.function.Consumer

/**
 * A partner integration page; links it opens go to urlConsumer, tel: links to the dialer.
 */
class CustomIntegrationActivity : LazyViewActivity() {
    @JvmField val observableLazy: Lazy<ObservableValue> = LazyDelegate { ObservableValue(BackgroundRow(this, R.id.custom_integration_close), backButton()) }

    /** Receives every link the page opens except tel: ones; set by the presenter. */
    @JvmField var urlConsumer: Consumer<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_custom_integration)
    }
}
