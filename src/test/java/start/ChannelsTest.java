package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import backend.SettingsDesk;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings' channels page (its entry "Service types") against the backend stand-in, which offers
 * three channels: the driver chooses two and saves, the stand-in keeps them, and the page opened again
 * shows them chosen (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.channels"})
public class ChannelsTest {
    static boolean chosen(Run run, DriverSelectChannelsActivity page, String channel) throws Exception {
        return ((CompoundButton) Pages.row(run, page, "channels_list", channel).findViewById(Pages.view(page, "show_daily_limit_switch").getId())).isChecked();
    }

    @Test(timeout = 180000)
    public void twoChannelsChosenAreSavedKeptAndShownChosenAgain() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            ListPageActivity settingsPage = Pages.settings(run, main);
            Pages.tap(Pages.row(run, settingsPage, "list", "Service types"));
            DriverSelectChannelsActivity page = run.waitFor(DriverSelectChannelsActivity.class, 20000);
            assertFalse(chosen(run, page, "Economy"));
            Pages.tap(Pages.row(run, page, "channels_list", "Economy"));
            Pages.tap(Pages.row(run, page, "channels_list", "Comfort"));
            assertTrue(chosen(run, page, "Economy"));
            Pages.tap(page, "save_button");
            assertEquals("[Economy, Comfort], radius null", run.printed("settings of +14155550100: channels ", 20000));
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
            SettingsDesk settings = null;
            for (Object desk : run.backend.desks) {
                settings = desk instanceof SettingsDesk ? (SettingsDesk) desk : settings;
            }
            assertEquals(2, settings.chosen.size());

            Pages.tap(Pages.row(run, settingsPage, "list", "Service types"));
            page = run.waitFor(DriverSelectChannelsActivity.class, 20000);
            assertTrue(chosen(run, page, "Economy"));
            assertTrue(chosen(run, page, "Comfort"));
            assertFalse(chosen(run, page, "Hourly"));
        } finally {
            run.close();
        }
    }
}
