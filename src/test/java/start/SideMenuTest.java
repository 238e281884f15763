package start;

import static org.junit.Assert.assertEquals;

import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main page's side menu against the backend stand-in (a sandbox of its own: see Run): after the phone
 * sign-in, the menu button slides the drawer in, which lists the menu's entries; an entry opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.sidemenu"})
public class SideMenuTest {
    @Test(timeout = 180000)
    public void theMenuButtonShowsTheEntriesAndAnEntryOpensItsPage() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.show(run, main);
            assertEquals(Arrays.asList("Profile", "Notifications", "C\u00f4ng vi\u1ec7c g\u1ea7n \u0111\u00e2y", "Settings"), Menu.rows(main));
            Menu.open(run, main, "Notifications");
            run.waitFor(NotificationsActivity.class, 30000);
        } finally {
            run.close();
        }
    }
}
