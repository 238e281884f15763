package start;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the main page the side menu's Notifications opens the inbox: a row for each notification the
 * stand-in keeps, with its title and message; a tapped row opens that notification's details (a sandbox of
 * its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.inbox"})
public class InboxTest {
    @Test(timeout = 120000)
    public void theInboxRowsShowTheirNotificationsAndOpenThem() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Notifications");
            NotificationsActivity inbox = run.waitFor(NotificationsActivity.class, 30000);
            assertEquals(Arrays.asList("Weekly payout | Your weekly payout was sent.", "Welcome | Welcome aboard."),
                    Lists.rows(run, inbox, "notifications_list", 2));
            Lists.tap(run, inbox, "notifications_list", "Welcome");
            NotificationDetailsActivity details = run.waitFor(NotificationDetailsActivity.class, 30000);
            assertEquals("Welcome", ((TextView) details.findViewById(R.id.notification_details_title)).getText().toString());
        } finally {
            run.close();
        }
    }
}
