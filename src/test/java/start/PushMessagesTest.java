/*
 * Calls the app's push service directly with three pushes and checks what each leaves behind: an
 * active notification with the push's title and text on the default channel, the fallback urls
 * stored in default preferences and taken into the url probe's current list, and a config fetch
 * seen on the config's update stream. The main page is opened first, and the three pushes share
 * one service instance.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import app.config.ConfigState;
import app.connection.UrlProbeManager;
import app.inapp.model.DriverMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pushes that the running app receives (the host hands them to the app's push service): one with a title
 * and a message shows as a notification, one with fallback urls keeps them and the run's url list takes
 * them, one asking for a remote config update fetches the config (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.push"})
public class PushMessagesTest {
    @Test(timeout = 180000)
    public void pushesShowANotificationKeepFallbackUrlsAndFetchTheConfig() throws Exception {
        Run run = new Run();
        try {
            run.mainPage();
            // setupService builds the service and runs its onCreate; onMessageReceived is then
            // called on the test's thread, so the first two pushes are checked right after their
            // calls without stepping the run.
            DriverMessagingService service = Robolectric.setupService(DriverMessagingService.class);

            service.onMessageReceived(new RemoteMessage.Builder("driver").addData("title", "Bonus week")
                    .addData("message", "Drive 20 trips this week").build());
            StatusBarNotification[] shown = run.app.getSystemService(NotificationManager.class).getActiveNotifications();
            // A count of exactly 1 also shows that no notification was active before this push.
            assertEquals(1, shown.length);
            assertEquals("Bonus week", shown[0].getNotification().extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Drive 20 trips this week", shown[0].getNotification().extras.getString(Notification.EXTRA_TEXT));
            assertEquals("channel_default", shown[0].getNotification().getChannelId());

            String urls = "[{\"scheme\":\"http\",\"host\":\"127.0.0.1\",\"port\":\"" + run.backend.server.getPort() + "\"}]";
            service.onMessageReceived(new RemoteMessage.Builder("driver").addData("push_tag", "set_fallback_urls_v2")
                    .addData("fallback_urls", urls).build());
            assertEquals(urls, PreferenceManager.getDefaultSharedPreferences(run.app).getString("fallbackUrlsFromPushV2", null));
            assertEquals(1, UrlProbeManager.instance.currentUrls.size());
            assertTrue(String.valueOf(UrlProbeManager.instance.currentUrls.get(0)).contains("port=" + run.backend.server.getPort()));

            ConfigState config = UrlProbeManager.instance.config;
            // The observer subscribes before the third push so the fetch's update cannot be
            // missed; the loop then steps the run until a value arrives or 10 s pass.
            TestObserver<Object> fetched = config.updates.test();
            service.onMessageReceived(new RemoteMessage.Builder("driver").addData("push_tag", "remote_config_update").build());
            for (long end = System.currentTimeMillis() + 10000; fetched.values().isEmpty(); run.step()) {
                assertTrue("no fetch", System.currentTimeMillis() < end);
            }
            assertEquals("false", config.editor.getString("remoteConfigNeedFetch"));
        } finally {
            run.close();
        }
    }
}
