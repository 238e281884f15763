package com.lanviren.taxi.driver.plugin.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.bubble.TaggedRunnable
import app.sync.ObjectFactory
import com.lanviren.taxi.driver.R
import logging.Logger

/**
 * Foreground service that keeps the app running while the driver is online or on an order.
 * ForegroundNotificationManager starts it with the notification's title, text and icon as extras
 * and stops it through [instance]. [instance] is set only while the service is in the
 * foreground; the manager clears it on stop.
 */
class ForegroundNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log.info("ForegroundNotificationService start")
        val manager = getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.channel_status_change_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Tapping the notification brings the app's launcher screen forward.
        val launch = ObjectFactory(this, 13).get() as Intent
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setContentTitle(intent?.getStringExtra("notificationTitle"))
            .setContentText(intent?.getStringExtra("notificationText"))
            .setSmallIcon(intent?.getIntExtra("notificationIconId", R.drawable.ic_notification) ?: R.drawable.ic_notification)
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        instance = this
        Handler(mainLooper).post(TaggedRunnable(this, 15))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        const val CHANNEL = "channel_status_change"
        const val NOTIFICATION_ID = 1001
        @JvmField val log: Logger = Logger.of(ForegroundNotificationService::class.java)
        @JvmField var instance: Service? = null
    }
}
