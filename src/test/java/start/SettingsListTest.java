package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * own title, the floating button's state under it); the Appearance entry opens the appearance page on the
 * same list page, whose rows are the night modes; a tapped mode closes it (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.settingslist"})
public class SettingsListTest {
    @Test(timeout = 120000)
    public void theSettingsEntriesShowAndOpenTheirPages() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Settings");
            ListPageActivity settings = run.waitFor(ListPageActivity.class, 30000);
            assertEquals("Settings", ((TextView) settings.findViewById(R.id.title)).getText().toString());
            // The billing plan is listed while the stand-in keeps a plan for the driver.
            assertEquals(Arrays.asList("Billing plan", "Service types", "Floating button | Off", "Appearance", "Messages"),
                    Lists.rows(run, settings, "list", 5));
            Lists.tap(run, settings, "list", "Appearance");
            ListPageActivity appearance = run.waitFor(ListPageActivity.class, 30000);
            for (long end = System.currentTimeMillis() + 10000; appearance == settings; run.step()) {
                appearance = (ListPageActivity) run.page;
            }
            assertEquals("Appearance", ((TextView) appearance.findViewById(R.id.title)).getText().toString());
            assertEquals(Arrays.asList("Dark", "Light", "As the device"), Lists.rows(run, appearance, "list", 3));
            // A tapped mode reaches the page, which closes (the run holds no night mode manager to keep it).
            Lists.tap(run, appearance, "list", "Dark");
            assertTrue(appearance.isFinishing());
            assertFalse(settings.isFinishing());
        } finally {
            run.close();
        }
    }
}
