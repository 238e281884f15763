/*
 * Reacts to foreground changes for one of two owners, chosen by kind. Kind 0 treats the owner as
 * AppLifetimeTracker, writes the foreground flag and the bubble setting as user properties, then
 * logs the state. Any other kind treats the owner as BubbleFeature and refreshes the bubble only
 * when the state actually changes. An owner of the wrong type for its kind throws
 * ClassCastException.
 */
package app.bubble

import android.content.Context
import android.provider.Settings
import app.ui.contract.ItemListener
import app.ui.contract.VisibilityListener

class ForegroundListener(private val owner: ItemListener, private val kind: Int) : VisibilityListener {

    override fun setVisible(foreground: Boolean) {
        when(kind) {
            0 -> {
                val owrk = owner as AppLifetimeTracker
                owrk.run {
                    analytics?.let {
                        it.setUserProperty(
                            "APP_ACTIVITY_IN_FOREGROUND",
                            foreground.toString()
                        )
                        // Uses the same test as BubbleFeature.canShowBubble, recomputed here for
                        // the property.
                        val bubbleEnabled =
                            Settings.canDrawOverlays(app) &&
                                    app.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                                        .getBoolean("DRIVER_BUBBLE_ENABLED", false)
                        it.setUserProperty("BUBBLE_IS_ENABLED", bubbleEnabled.toString())

                    }
                    if (foreground) {
                        logger.info("App is maximized")
                    } else {
                        logger.info("App is minimized")
                    }
                }
            }
            else -> {
                val owrk = owner as BubbleFeature
                if (owrk.inForeground != foreground) {
                    owrk.inForeground = foreground
                    owrk.updateBubble()
                }
            }
        }
    }
}
