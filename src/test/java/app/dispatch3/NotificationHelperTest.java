/*
 * Checks NotificationHelper's channel setup and posting against Robolectric's notification
 * manager. The first test creates the channels from both id lists and reads each channel's
 * importance and sound. It then posts twice under one tag and expects a single notification. The
 * second test posts two notifications with different tags and checks that the first one's content
 * intent still carries its own extra.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    @Test
    public void channelsGetTheirSoundAndImportanceAndANotificationIsPostedUnderItsTag() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Both the channel id list and the default id list are created, so all three channels read
        // below exist.
        NotificationHelper.INSTANCE.createChannels(app, NotificationHelper.INSTANCE.getChannelIds());
        NotificationHelper.INSTANCE.createChannels(app, NotificationHelper.INSTANCE.getDefaultChannelIds());
        NotificationChannel status = manager.getNotificationChannel("channel_status_change");
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, status.getImportance());
        // Uri.EMPTY as the sound means the status channel plays none.
        assertEquals(Uri.EMPTY, status.getSound());
        NotificationChannel asap = manager.getNotificationChannel("asap_booking_channel");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, asap.getImportance());
        // The booking channel's sound is a raw resource of the app's own package.
        assertEquals("android.resource://" + app.getPackageName() + "/raw/asap_booking", String.valueOf(asap.getSound()));
        // The default channel uses the system's default notification sound.
        assertEquals(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI, manager.getNotificationChannel("channel_default").getSound());

        // postNotification returns true when the notification is posted.
        assertTrue(NotificationHelper.INSTANCE.postNotification(app, "asap_booking_channel", 1,
                new Intent(Intent.ACTION_VIEW), "offer-1", "New offer", "ticker", "Airport, 12 km"));
        // The same tag replaces the earlier notification.
        assertTrue(NotificationHelper.INSTANCE.postNotification(app, "asap_booking_channel", 1,
                new Intent(Intent.ACTION_VIEW), "offer-1", "New offer", "ticker", "Station, 3 km"));
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        // Two posts under the same tag leave one notification.
        assertEquals(1, shadow.size());
        assertEquals("New offer", Shadows.shadowOf(shadow.getNotification("offer-1", 0)).getContentTitle());
    }

    @Test
    public void anEarlierNotificationStillOpensItsOwnData() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        NotificationHelper.INSTANCE.postNotification(app, "channel_default", 0,
                new Intent(Intent.ACTION_VIEW).putExtra("orderId", "1"), "order-1", "Order 1", null, "First");
        NotificationHelper.INSTANCE.postNotification(app, "channel_default", 0,
                new Intent(Intent.ACTION_VIEW).putExtra("orderId", "2"), "order-2", "Order 2", null, "Second");
        ShadowNotificationManager shadow = Shadows.shadowOf(app.getSystemService(NotificationManager.class));
        // The first notification's pending intent still holds orderId "1" after the second post
        // with "2", so the two intents are kept apart.
        assertEquals("1", Shadows.shadowOf(shadow.getNotification("order-1", 0).contentIntent).getSavedIntent().getStringExtra("orderId"));
    }
}
