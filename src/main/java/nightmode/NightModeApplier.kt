package nightmode

import androidx.appcompat.app.AppCompatDelegate
import app.logging.NightMode

/** Applies a night mode choice to the whole app through AppCompat; activities recreate to show it. */
class NightModeApplier {
    fun applyMode(mode: NightMode) = AppCompatDelegate.setDefaultNightMode(
        when (mode) {
            NightMode.ON -> AppCompatDelegate.MODE_NIGHT_YES
            NightMode.OFF -> AppCompatDelegate.MODE_NIGHT_NO
            NightMode.DEVICE_SPECIFIC -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}
