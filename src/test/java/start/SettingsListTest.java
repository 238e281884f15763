package start;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the main page the side menu's Settings opens the settings list: its title and entries (each with its
 * own title, the floating button's state under it); AppearanceTest, ChannelsTest and the others tap them (a
 * sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.settingslist"})
public class SettingsListTest {
    @Test(timeout = 120000)
    public void theSettingsListShowsItsEntries() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Settings");
            ListPageActivity settings = run.waitFor(ListPageActivity.class, 30000);
            assertEquals("Settings", ((TextView) settings.findViewById(R.id.title)).getText().toString());
            // The billing plan is listed while the stand-in keeps a plan for the driver.
            assertEquals(Arrays.asList("Billing plan", "Service types", "Floating button | Off", "Appearance", "Messages"),
                    Lists.rows(run, settings, "list", 5));
        } finally {
            run.close();
        }
    }
}
