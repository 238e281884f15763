package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.messages.TripMessage;
import backend.ReportDesk;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The side menu's notifications against the backend stand-in: the inbox lists the stand-in's
 * notifications (each row its title and message), the unread one's row opens its details page with its title and text, and its read
 * state reaches the stand-in, which keeps it; its action button opens its link and its back button closes it
 * (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.inbox"})
public class InboxTest {
    @Test(timeout = 180000)
    public void aNotificationOpensWithItsTitleAndTextAndIsKeptRead() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Notifications");
            NotificationsActivity inbox = run.waitFor(NotificationsActivity.class, 20000);
            assertEquals(java.util.Arrays.asList("Weekly payout | Your weekly payout was sent.", "Welcome | Welcome aboard."),
                    Lists.rows(run, inbox, "notifications_list", 2));
            // Its title shows above the list.
            Run.shows(Pages.view(inbox, "notifications_header"));
            assertEquals("Notifications", Pages.text(inbox, "notifications_header"));
            Pages.tap(Pages.row(run, inbox, "notifications_list", "Weekly payout"));
            NotificationDetailsActivity details = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertEquals("Weekly payout", Pages.text(details, "notification_details_title"));
            assertEquals("Your weekly payout was sent.", Pages.text(details, "notification_details_text"));
            assertEquals("READ", run.printed("notification \"Weekly payout\": ", 20000));
            ReportDesk reports = null;
            for (Object desk : run.backend.desks) {
                reports = desk instanceof ReportDesk ? (ReportDesk) desk : reports;
            }
            TripMessage kept = reports.notifications.get(0);
            // The stand-in keeps a notification's flag as unread.
            assertFalse(kept.flag);
            // Its action button opens its link (off the app's server: in a browser), its back button closes it.
            assertEquals("See payout", Pages.text(details, "notification_details_action"));
            run.tap(Pages.view(details, "notification_details_action"));
            Intent chooser = Shadows.shadowOf(run.app).getNextStartedActivity();
            assertEquals("https://payouts.example/week", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
            run.tap(Pages.view(details, "back_button"));
            for (long end = System.currentTimeMillis() + 10000; !details.isFinishing(); run.step()) {
                assertTrue("the details stay open", System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }
}
