package app.dispatch3

import android.content.Context
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.lazy.LazyDelegate
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import control.CheckBinding
import insets.DynamicPaddingsScope
import views.IndexHolder
import views.update

/**
 * The kinds of [ActionDispatcher] that are the app's own logic and that its callers build: 0 cancels a shown
 * notification, 2 shows a push (a RemoteMessage) as a notification (the app's push listener, see
 * BaseMessagingService.listeners), 3 hands a check box's new state to its listener, 4 pads a map screen's slider by the bottom inset,
 * 5 registers a view (extra 0) in a map's dynamic paddings, 6 pads the trip screen's slider by the bottom inset.
 * ActionDispatcher itself stays out of the build (its kinds 16, 21, 22 and 24 copy library internals that read
 * private members); callers point their import at this class. Like there, each kind casts [captured] and the
 * argument to its own types, so a wrong pairing throws ClassCastException.
 */
class ViewActions(captured: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val notification = arg as StatusBarNotification
                (captured as NotificationManagerCompat).cancel(notification.tag, notification.id)
                Unit
            }
            2 -> {
                val context: Context = captured as DriverApp
                val remoteMessage = arg as RemoteMessage
                val data = remoteMessage.data
                val ticker = data["ticker"]
                val notification = remoteMessage.notification
                // Title falls back from the notification part to the data "title" field, then to
                // the app label.
                val title = notification?.title
                    ?: data["title"]
                    ?: context.getString(context.applicationInfo.labelRes)
                val message = if (notification != null) notification.body else data["message"]
                // Nothing is shown when both the message and the ticker are null or blank.
                if (!message.isNullOrBlank() || !ticker.isNullOrBlank()) {
                    // The sound file name picks the channel; unknown or missing sounds use the
                    // default channel.
                    val channelId = when (data["sound"]) {
                        "pre_booking.aac" -> "pre_booking_channel"
                        "default_sound.aac" -> "channel_default_custom_sound"
                        "asap_booking.aac" -> "asap_booking_channel"
                        else -> "channel_default"
                    }
                    // With an order id the tag is push_tag followed by the order id, so the same
                    // order replaces its notification; otherwise title plus message form the tag.
                    var tag = data["orderId"]
                    val pushTag = data["push_tag"]
                    if (tag != null) {
                        if (pushTag != null) {
                            tag = pushTag + tag
                        }
                    } else {
                        tag = title + (message ?: "")
                    }
                    val intent = context.packageManager
                        .getLaunchIntentForPackage(context.packageName)
                        ?.setAction("android.intent.action.VIEW")
                        ?.addCategory("android.intent.category.LAUNCHER")
                    if (intent != null) {
                        // Every data entry is copied as an extra so the launched activity sees the
                        // full payload.
                        for ((key, value) in data) {
                            intent.putExtra(key, value)
                        }
                        // Message priority 1 and 2 are swapped into the notification priority; anything else is 0.
                        val priority = when (remoteMessage.priority) {
                            1 -> 2
                            2 -> 1
                            else -> 0
                        }
                        // Logs only when the presenter reports it issued the show request,
                        // recording whether notifications are enabled at all.
                        if (NotificationHelper.postNotification(context, channelId, priority, intent, tag!!, title, ticker, message)) {
                            AppLog.log.info(
                                "Notification show request with message: \"" + message +
                                    "\". Notifications enabled: " +
                                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                            )
                        }
                    }
                }
                Unit
            }
            3 -> {
                (captured as CheckBinding).listener?.accept(arg as Boolean)
                Unit
            }
            4 -> {
                (captured as IndexHolder).update(arg as Int?)
                Unit
            }
            5 -> {
                // Registers the view with a zero entry in the scope's padded views.
                (arg as DynamicPaddingsScope).views.add(Pair(captured as View, 0))
                Unit
            }
            6 -> {
                val activity = captured as DriverOnTheWayActivity
                val slideView = (activity.slideToActionViewDelegate as LazyDelegate<*>).value as SlideToActionView
                // Only the bottom padding is set from the value; the other sides are reset to zero.
                slideView.setPadding(0, 0, 0, arg as Int)
                Unit
            }
            else -> throw IllegalStateException("ViewActions kind $kind")
        }
    }
}
