/*
 * Handles Firebase Cloud Messaging callbacks. Deleted and received messages are logged to Firebase
 * Analytics. Data messages carrying a push_tag trigger config or URL updates, and every received
 * message is then passed to the listeners in the shared static list. A remote_config_update tag
 * flags a config refetch in default preferences and runs a task through the probe manager. A
 * set_fallback_urls_v2 tag stores the pushed URLs and makes the probe manager reload its URLs and
 * request a scan. New tokens go to the push fallback handler on the main thread.
 */
package app.inapp.model

import android.os.Handler
import android.os.Looper
import app.analytics.AnalyticsEventAction
import app.connection.UrlProbeManager
import app.messages.MessageAnalyticsAction
import android.preference.PreferenceManager as PrefsUtils
import app.rx.ObservableFactory
import app.tasks.TaskWrapper
import app.tasks2.TaskSupplier
import app.ui.overlay.TokenUpdateTask
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.driver.DriverApp
import logging.Logger

abstract class BaseMessagingService : FirebaseMessagingService() {
    companion object {
        @JvmField
        val listeners = ArrayList<Function1<RemoteMessage, Unit>>()
    }

    val logger = Logger.create(BaseMessagingService::class.java)

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val context = getApplicationContext()
        val function: Function1<FirebaseAnalytics, Unit> = AnalyticsEventAction(20)
        // Analytics failures must not break message handling
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            function.invoke(analytics)
        } catch (e: Throwable) {
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logger.info("RemoteMessage: " + remoteMessage)
        var context = getApplicationContext()
        val messageAction = MessageAnalyticsAction(remoteMessage, 7)
        // Analytics errors are swallowed here, as in onDeletedMessages, so the message still
        // reaches tag handling and the listeners.
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            messageAction.invoke(analytics)
        } catch (e: Throwable) {
        }
        
        context = getApplicationContext()
        val data = remoteMessage.data
        // Messages without push_tag, or with an unrecognized tag, go straight to the listeners.
        val containsKey = data.containsKey("push_tag")

        if (containsKey) {
            val pushTag = data.get("push_tag")
            when (pushTag) {
                "remote_config_update" -> {
                    val sharedPreferences = PrefsUtils.getDefaultSharedPreferences(context)
                    val editor = sharedPreferences.edit()
                    // The flag is stored as the string "true", not a boolean, so readers must
                    // fetch it with getString.
                    editor.putString("remoteConfigNeedFetch", "true")
                    editor.apply()

                    val urlProbeManager = UrlProbeManager.instance
                    urlProbeManager?.let { manager ->
                        val config = manager.config
                        val task = TaskWrapper(TaskSupplier(config, 9), 0)
                        ObservableFactory.fromTask(task).subscribe()
                    }
                }
                "set_fallback_urls_v2" -> {
                    val fallbackUrls = data.get("fallback_urls")
                    val sharedPreferences = PrefsUtils.getDefaultSharedPreferences(context)
                    val editor = sharedPreferences.edit()
                    editor.putString("fallbackUrlsFromPushV2", fallbackUrls)
                    editor.apply()

                    val urlProbeManager = UrlProbeManager.instance
                    // This is skipped when no probe manager instance exists, but the pushed URLs
                    // are still persisted above for later loading.
                    urlProbeManager?.let { manager ->
                        manager.currentUrls = manager.context.loadUrls()
                        UrlProbeManager.instance!!.requestScan()
                    }
                }
            }
        }

        // Call all registered message listeners
        for (listener in listeners) {
            listener.invoke(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        this.logger.info("New firebase token received")
        val application = DriverApp.get(this)
        val pushFallbackHandler = application.pushFallbackHandler()
        
        // The token update is posted only when the fallback handler has a device proxy; otherwise
        // the new token is only logged.
        if (pushFallbackHandler.deviceProxy != null) {
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).post(TokenUpdateTask(pushFallbackHandler, this, token, 23))
        }
    }
}
