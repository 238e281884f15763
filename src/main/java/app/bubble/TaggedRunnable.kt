package app.bubble

import android.os.Build
import app.logging.getComponent
import app.plugins.InternetConnectionPlugin
import app.plugins.RemoteConfigFetchPlugin
import bubble.DriverBubbleView
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService

/**
 * The kinds of app.socket.TaggedRunnable that this part's features, plugins and the foreground service post, as
 * one deferred action on [target] by [tag]: 6 the offer bubble's receipt icon (at the bottom left only while the
 * price has no room for it), 12 the app lifetime report, 13 the foreground notification service's start,
 * 15 the started service recorded on the platform graph, 20 the internet check's no-connection follow-up,
 * 21 the remote config fetch. app.socket.TaggedRunnable itself stays out of the build (its other kinds copy
 * library internals that read private members); its callers here point their import at this class.
 * Each tag casts the target to its own type, so a wrong pairing throws ClassCastException.
 */
class TaggedRunnable(
    val target: Any,
    val tag: Int
) : Runnable {
    override fun run() {
        when (tag) {
            6 -> with(target as DriverBubbleView) {
                // A zero-width view B makes view A visible (0); otherwise A is hidden (8).
                if (extraViewB.width == 0) {
                    extraViewA.visibility = 0
                } else {
                    extraViewA.visibility = 8
                }
            }

            12 -> (target as AppLifetimeTracker).reportAliveTime()
            13 -> with(target as ForegroundNotificationManager) {
                log.trace("startNotificationService")
                val intent = serviceIntent
                // From API 31 a background foreground-service start can throw, so it is reported
                // instead of crashing; earlier levels call it directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        app.startForegroundService(intent)
                    } catch (e: Exception) {
                        log.report(RuntimeException("Foreground service start from background is restricted.", e))
                    }
                } else {
                    app.startForegroundService(intent)
                }
                // The mode is set even when the start failed and was only reported (3 = service running).
                serviceMode = 3
            }

            15 -> with(target as ForegroundNotificationService) {
                DriverApp.from(this).getComponent().forService(this).onStarted()
            }

            20 -> with(target as InternetConnectionPlugin) {
                // With a check pending, a connected state notifies, a running check marks a retry,
                // and otherwise the pending state is cleared.
                if (pendingCheck != null) {
                    when {
                        connected -> notifyConnected()
                        isChecking() -> retryPending = true
                        else -> {
                            pendingCheck = null
                            retryPending = false
                        }
                    }
                }
            }

            21 -> (target as RemoteConfigFetchPlugin).scheduleFetch()
            else -> throw IllegalStateException("TaggedRunnable tag $tag")
        }
    }
}
