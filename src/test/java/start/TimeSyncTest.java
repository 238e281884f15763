package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main page's check of the device clock against the backend stand-in's (a sandbox of its own: see Run). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.timesync"})
public class TimeSyncTest {
    /**
     * The stand-in's clock runs 10 minutes ahead (its setting backend.clockOffset): once the main page comes,
     * the device time is found off by more than 3 minutes and the time sync page opens over it.
     */
    @Test(timeout = 180000)
    public void aDeviceClockOffByTenMinutesOpensTheTimeSyncPage() throws Exception {
        System.setProperty("backend.clockOffset", "600000");
        Run run = new Run();
        try {
            run.registeredDriver(true);
            run.signIn("4155550100");
            run.waitFor(DriverVehicleInfoActivity.class, 60000).findViewById(R.id.content).performClick();
            run.waitFor(DriverRegistrationCompletedActivity.class, 30000).findViewById(R.id.primary_button).performClick();
            DriverSyncTimeActivity sync = run.waitFor(DriverSyncTimeActivity.class, 30000);
            run.step();
            // The title in the run's language (LocalizedStrings' default texts).
            assertEquals("C\u00e0i \u0111\u1eb7t th\u1eddi gian", ((TextView) sync.findViewById(R.id.sync_time_text_1)).getText().toString());
            assertTrue(((TextView) sync.findViewById(R.id.sync_time_text_2)).getText().length() > 0);
        } finally {
            System.clearProperty("backend.clockOffset");
            run.close();
        }
    }
}
