package start;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import backend.SettingsDesk;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings list's channels entry opens the channels the stand-in offers, each row with its name and a
 * switch that is on for a chosen one; a tapped row turns its channel on, and the save is kept by the stand-in
 * (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.channels"})
public class ChannelsTest {
    /** Each row's name and whether its switch is on. */
    static List<String> toggles(DriverSelectChannelsActivity page) {
        ViewGroup list = Lists.shown(page, "channels_list");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Lists.text(list.getChildAt(i)) + (((SwitchCompat) list.getChildAt(i).findViewById(R.id.show_daily_limit_switch)).isChecked() ? " on" : " off"));
        }
        return rows;
    }

    @Test(timeout = 120000)
    public void aTappedChannelIsTurnedOnAndSaved() throws Exception {
        Run run = new Run();
        try {
            SettingsDesk settingsDesk = (SettingsDesk) TripStepsTest.desk(run, SettingsDesk.class);
            synchronized (run.backend) {
                settingsDesk.chosen.add(settingsDesk.channels.get(0).tariffId);
            }
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Settings");
            ListPageActivity settings = run.waitFor(ListPageActivity.class, 30000);
            Lists.rows(run, settings, "list", 5);
            Lists.tap(run, settings, "list", "Service types");
            DriverSelectChannelsActivity channels = run.waitFor(DriverSelectChannelsActivity.class, 30000);
            Lists.rows(run, channels, "channels_list", 3);
            assertEquals(Arrays.asList("Economy on", "Comfort off", "Hourly off"), toggles(channels));
            Lists.tap(run, channels, "channels_list", "Comfort");
            assertEquals(Arrays.asList("Economy on", "Comfort on", "Hourly off"), toggles(channels));
            run.tap(channels.findViewById(R.id.save_button));
            assertEquals("[Economy, Comfort], radius null", run.printed("settings of +14155550100: channels ", 20000));
        } finally {
            run.close();
        }
    }
}
