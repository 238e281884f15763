/*
 * Registers the app's notification channels and posts tagged, auto-cancelling big-text
 * notifications. createChannels gives each id its own label, importance, sound and description,
 * and has to run before postNotification posts to one of those ids. postNotification first looks
 * for a ClearedNotificationsTracker among the app's registered services and skips any tag whose
 * key is in its cleared map. When no such map is available, it starts a background task and posts
 * anyway. Before posting, when more than 20 notifications are active, it filters and sorts them
 * and hands every one past the first 20 to an action built on the notification manager.
 */
package app.dispatch3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import predicates.NotificationPredicate
import comparators.NotificationComparator
import callbacks.TaskCallback
import logging.LogCallback
import app.tasks.CallbackTask
import app.bubble.ClearedNotificationsTracker
import app.dispatch3.ViewActions as ActionDispatcher
import app.pix.keyregistration.ConsentSettings
import app.tasks2.StateChangeListener
import app.driver.SortComparator
import logging.Logger
import com.lanviren.taxi.driver.DriverApp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.BaseBundle
import android.provider.Settings
import android.service.notification.StatusBarNotification
import java.util.ArrayList
import java.util.Arrays

object NotificationHelper {
    @JvmField val logger = Logger.create(NotificationHelper::class.java)

    /**
     * channel_notification_center is in both id arrays. When an existing id is created again, the
     * platform updates only its name and description and keeps the sound and importance it first
     * got.
     */
    val channelIds: Array<out String> = arrayOf(
        "channel_status_change",
        "pre_booking_channel",
        "asap_booking_channel",
        "channel_notification_center"
    )

    val defaultChannelIds = arrayOf(
        "channel_default",
        "channel_default_custom_sound",
        "channel_notification_center"
    )

    /**
     * Creates or updates one channel per id. Ids without their own branch use the generic label
     * and description. For example, channel_default_custom_sound gets the default label and
     * description but the bundled default_sound raw resource.
     */
    fun createChannels(app: DriverApp, ids: Array<out String>) {
        for (channelId in ids) {
            // The notification usage makes the channel sound play as a notification sound rather
            // than as media.
            val audioAttributes: AudioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            val name: String = when (channelId) {
                "channel_notification_center" -> {
                    app.getString(2131820628)
                }
                "channel_default" -> {
                    app.getString(2131820625)
                }
                "asap_booking_channel" -> {
                    app.getString(2131820627)
                }
                "pre_booking_channel" -> {
                    app.getString(2131820630)
                }
                "channel_status_change" -> {
                    app.getString(2131820632)
                }
                else -> {
                    app.getString(2131820625)
                }
            }
            // Only the status-change channel gets default importance. Every other id, including
            // unknown ones, gets high importance.
            val importance: Int = if (channelId == "channel_status_change") {
                NotificationManager.IMPORTANCE_DEFAULT
            } else {
                NotificationManager.IMPORTANCE_HIGH
            }
            val channel = NotificationChannel(channelId, name, importance)
            val sound: Uri
            when (channelId) {
                "channel_status_change" -> {
                    // The status channel is given an empty Uri instead of a sound file.
                    sound = Uri.EMPTY
                }
                "pre_booking_channel" -> {
                    val s = "android.resource://${app.packageName}/raw/pre_booking"
                    sound = Uri.parse(s)
                }
                "asap_booking_channel" -> {
                    val s = "android.resource://${app.packageName}/raw/asap_booking"
                    sound = Uri.parse(s)
                }
                "channel_default_custom_sound", "channel_notification_center" -> {
                    val s = "android.resource://${app.packageName}/raw/default_sound"
                    sound = Uri.parse(s)
                }
                else -> {
                    // Only channel_default and unrecognised ids fall through to the system's
                    // default notification sound.
                    sound = Settings.System.DEFAULT_NOTIFICATION_URI
                }
            }
            channel.setSound(sound, audioAttributes)
            val description = when (channelId) {
                "channel_status_change" -> {
                    app.getString(2131820631)
                }
                "pre_booking_channel" -> {
                    app.getString(2131820629)
                }
                "asap_booking_channel" -> {
                    app.getString(2131820626)
                }
                "channel_default" -> {
                    app.getString(2131820624)
                }
                "channel_notification_center" -> {
                    // The notification center channel is the only one created without a
                    // description.
                    null
                }
                else -> {
                    app.getString(2131820624)
                }
            }
            channel.setDescription(description)
            // On platform versions without channels, NotificationManagerCompat does nothing when
            // asked to create one.
            val notificationManager = NotificationManagerCompat.from(app)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns true once the notification has been handed to the manager, and false when the tag
     * was found among the cleared notifications.
     */
    fun postNotification(
        context: Context,
        channelId: String,
        priority: Int,
        intent: Intent,
        tag: String,
        title: String,
        tickerText: String?,
        contentText: String?
    ): Boolean {
        var shouldSendNotification = true
        val services = DriverApp.from(context).serviceRegistry().services
        // Takes the first registered tracker. If there is none, or its map is null, nothing is
        // suppressed.
        val tracker = services.filterIsInstance<ClearedNotificationsTracker>().firstOrNull()
        val clearedNotifications = tracker?.clearedNotifications
        if (clearedNotifications != null) {
            // For example, if the map already holds the key for this tag, the method returns false
            // without building anything.
            shouldSendNotification = !clearedNotifications.containsKey(tag)
        } else {
            // The same io scheduler runs both the task and its callbacks. Nothing waits for them
            // or keeps the subscription, so the notification below is posted without waiting for
            // the task.
            val disposable = CallbackTask(13, context, tag)
            val scheduler = Schedulers.io()
            val subscribed = Completable.fromAction(disposable).subscribeOn(scheduler)
            subscribed.observeOn(scheduler)
                .subscribe(CallbackCompletableObserver(TaskCallback(18), LogCallback(1)))
        }
        if (shouldSendNotification) {
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setAutoCancel(true)
            val pIntent: PendingIntent =
                PendingIntent.getActivity(context, tag.hashCode(), intent, 201326592)
            notificationBuilder.setContentIntent(pIntent)
            notificationBuilder.setTicker(tickerText)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(contentText)
            notificationBuilder.setSmallIcon(2131165777)
            notificationBuilder.setDefaults(6)
            notificationBuilder.setPriority(priority)
            notificationBuilder.setVisibility(1)
            // The big-text style repeats the title and text so that, when expanded, the full
            // contentText is shown rather than the single truncated line.
            val style = NotificationCompat.BigTextStyle()
            style.bigText(contentText)
            style.setBigContentTitle(title)
            notificationBuilder.setStyle(style)
            val n: Notification = notificationBuilder.build()
            val manager = NotificationManagerCompat.from(context)
            // A null array from the system becomes an empty list, which leaves the trimming step
            // below skipped.
            val activeNotifications: Array<StatusBarNotification>? =
                context.getSystemService(NotificationManager::class.java).activeNotifications
            val mOldNotifications: List<StatusBarNotification> =
                if (activeNotifications == null) {
                    ArrayList()
                } else {
                    Arrays.asList(*activeNotifications)
                }
            // Keep at most 20 notifications; older ones beyond that are cancelled
            if (mOldNotifications.size > 20) {
                // The size check counts every active notification, but only those passing the
                // filter are sorted and handled. For example, with 25 active and 22 passing the
                // filter, the 2 placed after the first 20 are handled. The new notification is not
                // yet active at this point, so it is not counted.
                mOldNotifications
                    .stream()
                    .filter(StateChangeListener(NotificationPredicate(6), 2))
                    .sorted(
                        SortComparator(
                            NotificationComparator(2),
                            2
                        )
                    ).skip(20)
                    .forEach(ConsentSettings(ActionDispatcher(manager, 0), 10))
            }
            // NotificationManagerCompat hands side-channel notifications to its shared handler
            // (cancelling any local copy under the tag) and posts the rest directly. The fixed id 0
            // means the tag alone identifies a notification, so a repeated tag replaces the
            // earlier one.
            NotificationManagerCompat.from(context).notify(tag, 0, n)
            return true
        } else {
            return false
        }
    }
}
