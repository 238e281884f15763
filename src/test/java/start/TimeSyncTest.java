package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
     * the device time is found off by more than 3 minutes and the time sync page opens over it, showing the
     * correct time and the device's; try again asks the stand-in for its time, set manually opens the device's
     * date settings. Once the clocks agree, try again closes the page.
     */
    @Test(timeout = 180000)
    public void aDeviceClockOffByTenMinutesOpensTheTimeSyncPage() throws Exception {
        System.setProperty("backend.clockOffset", "600000");
        Run run = new Run();
        try {
            run.registeredDriver(true);
            run.signIn("4155550100");
            run.tap(run.waitFor(DriverVehicleInfoActivity.class, 60000).findViewById(R.id.content));
            run.tap(run.waitFor(DriverRegistrationCompletedActivity.class, 30000).findViewById(R.id.primary_button));
            DriverSyncTimeActivity sync = run.waitFor(DriverSyncTimeActivity.class, 30000);
            run.step();
            // The title in the run's language (LocalizedStrings' default texts).
            assertEquals("C\u00e0i \u0111\u1eb7t th\u1eddi gian", ((TextView) sync.findViewById(R.id.sync_time_text_1)).getText().toString());
            assertTrue(((TextView) sync.findViewById(R.id.sync_time_text_2)).getText().length() > 0);
            // The correct time (the stand-in's clock when it sent the profile) and the device's now, 10 minutes apart
            // (9 when the device's minute has turned since).
            int apart = (minutes(sync, R.id.sync_time_text_3) - minutes(sync, R.id.sync_time_text_4) + 1440) % 1440;
            assertTrue("apart: " + apart, apart == 10 || apart == 9);

            int asked = asked(run);
            run.tap(sync.findViewById(R.id.sync_time_block_a));
            assertTrue(run.printed("time asked: ", 30000).startsWith("device "));
            // Try again waits while the time is asked, and is offered again once the stand-in answered.
            for (long end = System.currentTimeMillis() + 10000; !sync.findViewById(R.id.sync_time_block_a).isEnabled(); run.step()) {
                assertTrue("try again stays off", System.currentTimeMillis() < end);
            }
            // The clocks still apart: the page stays.
            assertFalse(sync.isFinishing());
            // One tap, one time asked; set manually opens the date settings once.
            assertEquals(asked + 1, asked(run));
            run.tap(sync.findViewById(R.id.sync_time_block_b));
            run.step();
            assertEquals(1, run.outside.stream().filter(i -> android.provider.Settings.ACTION_DATE_SETTINGS.equals(i.getAction())).count());

            // The clocks set right: try again asks the time, and the page closes.
            System.setProperty("backend.clockOffset", "0");
            run.tap(sync.findViewById(R.id.sync_time_block_a));
            for (long end = System.currentTimeMillis() + 20000; !sync.isFinishing(); run.step()) {
                assertTrue("the page stays; backend: " + run.backend.printed(), System.currentTimeMillis() < end);
            }
            assertEquals(asked + 2, asked(run));
        } finally {
            System.clearProperty("backend.clockOffset");
            run.close();
        }
    }

    /** How many times the stand-in printed that the time was asked. */
    static int asked(Run run) {
        return (int) run.backend.printed().stream().filter(line -> line.startsWith("time asked: ")).count();
    }

    /** The minute of the day of the time (HH:mm) that ends the page's text. */
    static int minutes(android.app.Activity page, int id) {
        String text = ((TextView) page.findViewById(id)).getText().toString();
        String[] time = text.substring(text.length() - 5).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }
}
