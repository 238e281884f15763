package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import androidx.appcompat.widget.SwitchCompat;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The main page's own controls against the backend stand-in (a sandbox of its own: see Run), after the
 * phone sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.mainpage"})
public class MainPageTest {
    /**
     * With the device's location off the switch stays offline and asks nothing of the server; with it on, the
     * switch takes the driver online and, once the server reports it, offline again: both reach the stand-in.
     */
    @Test(timeout = 180000)
    public void theSwitchTakesTheDriverOnlineAndOfflineAtTheServer() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            SwitchCompat online = main.findViewById(R.id.driverMainSeekBarSwitch);
            LocationManager location = (LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE);
            Shadows.shadowOf(location).setLocationEnabled(false);
            run.tap(online);
            // The switch is given back, showing offline, once the going-online checks end.
            for (long end = System.currentTimeMillis() + 30000; online.isChecked() || !online.isEnabled(); run.step()) {
                assertTrue("the switch is not given back offline", System.currentTimeMillis() < end);
            }
            assertFalse(run.backend.printed().stream().anyMatch(line -> line.startsWith("driver ")));
            Shadows.shadowOf(location).setLocationEnabled(true);
            run.tap(online);
            assertEquals("online", run.printed("driver ", 30000));
            // The switch is given back on the server's answer (its report of the status may come later): the next
            // tap goes out at once.
            for (long end = System.currentTimeMillis() + 30000; !online.isChecked() || !online.isEnabled(); run.step()) {
                assertTrue("the switch shows offline or stays off", System.currentTimeMillis() < end);
            }
            run.tap(online);
            run.printed("driver offline", 30000);
            for (long end = System.currentTimeMillis() + 30000; online.isChecked() || !online.isEnabled(); run.step()) {
                assertTrue("the switch shows online or stays off", System.currentTimeMillis() < end);
            }
            synchronized (run.backend) {
                assertFalse(run.backend.driver.online);
            }
            // Only the two taps with the location on reached the stand-in, each once.
            assertEquals(java.util.Arrays.asList("driver online", "driver offline"),
                    run.backend.printed().stream().filter(line -> line.startsWith("driver ")).collect(java.util.stream.Collectors.toList()));
        } finally {
            run.close();
        }
    }
}
