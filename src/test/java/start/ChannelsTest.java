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
 * The settings' channels page (its entry "Service types") against the backend stand-in, which offers three
 * channels of the driver's vehicle type. The app chose them all at sign-in (DriverSessionViewModel.applyDriverProfile
 * adds the channels of the driver's vehicle type). The driver unticks one and saves: the stand-in keeps the two,
 * and the app adds its vehicle's channel back, so the page opened again shows all three chosen (a sandbox of its
 * own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.channels"})
public class ChannelsTest {
    static boolean chosen(Run run, DriverSelectChannelsActivity page, String channel) throws Exception {
        return ((CompoundButton) Pages.row(run, page, "channels_list", channel).findViewById(Pages.view(page, "show_daily_limit_switch").getId())).isChecked();
    }

    @Test(timeout = 180000)
    public void aChannelUntickedIsSavedAndTheVehiclesChannelIsChosenAgain() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            assertEquals("[Economy, Comfort, Hourly], radius null", run.printed("settings of +14155550100: channels ", 20000));
            ListPageActivity settingsPage = Pages.settings(run, main);
            Pages.tap(Pages.row(run, settingsPage, "list", "Service types"));
            DriverSelectChannelsActivity page = run.waitFor(DriverSelectChannelsActivity.class, 20000);
            assertTrue(chosen(run, page, "Hourly"));
            Pages.tap(Pages.row(run, page, "channels_list", "Hourly"));
            assertFalse(chosen(run, page, "Hourly"));
            assertTrue(chosen(run, page, "Economy"));
            Pages.tap(page, "save_button");
            run.printed("settings of +14155550100: channels [Economy, Comfort], radius null", 20000);
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
            SettingsDesk settings = null;
            for (Object desk : run.backend.desks) {
                settings = desk instanceof SettingsDesk ? (SettingsDesk) desk : settings;
            }
            for (long end = System.currentTimeMillis() + 10000; settings.chosen.size() != 3; run.step()) {
                assertTrue("the vehicle's channel is not chosen again", System.currentTimeMillis() < end);
            }
            // The stand-in sends the trip config back: the session takes it.
            for (int i = 0; i < 20; i++) {
                run.step();
            }

            Pages.tap(Pages.row(run, settingsPage, "list", "Service types"));
            for (DriverSelectChannelsActivity closed = page; page == closed; run.step()) {
                page = run.waitFor(DriverSelectChannelsActivity.class, 20000);
            }
            assertTrue(chosen(run, page, "Economy"));
            assertTrue(chosen(run, page, "Comfort"));
            assertTrue(chosen(run, page, "Hourly"));
        } finally {
            run.close();
        }
    }
}
