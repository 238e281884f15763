package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main page's own controls against the backend stand-in (a sandbox of its own: see Run), after the
 * phone sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.mainpage"})
public class MainPageTest {
    /** The switch takes the driver online and, once the server reports it, offline again: both reach the stand-in. */
    @Test(timeout = 180000)
    public void theSwitchTakesTheDriverOnlineAndOfflineAtTheServer() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            SwitchCompat online = main.findViewById(R.id.driverMainSeekBarSwitch);
            run.tap(online);
            assertEquals("online", run.printed("driver ", 30000));
            for (long end = System.currentTimeMillis() + 30000; !online.isChecked(); run.step()) {
                assertTrue("the switch shows offline", System.currentTimeMillis() < end);
            }
            run.tap(online);
            run.printed("driver offline", 30000);
            assertFalse(online.isChecked());
            synchronized (run.backend) {
                assertFalse(run.backend.driver.online);
            }
        } finally {
            run.close();
        }
    }
}
