/*
 * Keeps the night-mode choice in Credentials under one string key and applies theme settings
 * through ThemeController. Construction applies any stored theme config, getNightMode reads the
 * saved mode and setNightMode applies a mode before persisting it.
 */
package app.logging

import appservices.ThemeController
import nightmode.NightModeApplier
import parsing.ThemeParser
import app.storage.Credentials

class NightModeManager(@JvmField val themeController: ThemeController, @JvmField val store: Credentials) {
    init {
        // A config that is missing or does not parse leaves the controller unchanged.
        val themeSettings = ThemeParser.parse(store.getString("appThemeConfig"))
        if (themeSettings != null) {
            themeController.applyThemeConfig(themeSettings)
        }
    }

    fun getNightMode(): NightMode {
        // An absent or unrecognised stored value reads as OFF, the same as an explicit OFF.
        return when (store.getString("NIGHT_MODE_STATE_KEY")) {
            "NIGHT_MODE_STATE_ON" -> NightMode.ON
            "NIGHT_MODE_STATE_OFF" -> NightMode.OFF
            "NIGHT_MODE_STATE_DEVICE_SPECIFIC" -> NightMode.DEVICE_SPECIFIC
            else -> NightMode.OFF
        }
    }

    /**
     * Applies the mode through the lazily created NightModeApplier before writing it. If applying
     * throws, the stored value stays as it was.
     */
    fun setNightMode(nightMode: NightMode) {
        ((themeController.applierLazy as Lazy<*>).value as NightModeApplier).applyMode(nightMode)
        when (nightMode) {
            NightMode.ON -> store.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_ON")
            NightMode.OFF -> store.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_OFF")
            NightMode.DEVICE_SPECIFIC -> store.putString(
                "NIGHT_MODE_STATE_KEY",
                "NIGHT_MODE_STATE_DEVICE_SPECIFIC"
            )
        }
    }
}
