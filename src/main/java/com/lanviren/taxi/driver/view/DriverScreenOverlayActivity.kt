package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.provider.Settings
import app.lazy.LazyDelegate
import app.map.view.CheckBoxField
import app.map.view.TextViewField
import app.pix.keyregistration.DispatchConsumer
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import java.util.function.Consumer
import state.MutableValue
import state.States

/**
 * Screen-overlay setting: a switch that turns the floating bubble on or off (DispatchConsumer
 * kind 26 stores it and asks for the overlay permission). overlayState holds whether the bubble is
 * really on, that is enabled and allowed; it is read again on every resume.
 */
class DriverScreenOverlayActivity : LazyViewActivity() {
    @JvmField val overlayLazy0: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.title) }
    @JvmField val overlayLazy1: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.text) }
    @JvmField val overlayLazy2: Lazy<CheckBoxField> = LazyDelegate { CheckBoxField(this, R.id.screen_overlay_switch) }
    @JvmField val overlayState: MutableValue = States.mutableOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_screen_overlay)
        @Suppress("UNCHECKED_CAST")
        overlayLazy2.value.setOnItemSelected(DispatchConsumer(this, 26) as Consumer<Any>)
    }

    override fun onResume() {
        super.onResume()
        refreshOverlayState()
    }

    /** The switch shows off while the permission is missing, even when the preference is on; setValue does not report back. */
    fun refreshOverlayState() {
        val on = Settings.canDrawOverlays(this) &&
            getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", MODE_PRIVATE).getBoolean("DRIVER_BUBBLE_ENABLED", false)
        overlayState.setValue(on)
        overlayLazy2.value.setValue(on)
    }
}
