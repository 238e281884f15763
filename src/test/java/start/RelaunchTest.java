package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The driver stays signed in while the app runs (a sandbox of its own: see Run): the launcher started again, as the
 * device does when the driver opens the app again, brings the main page back with the driver, signing in no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.relaunch"})
public class RelaunchTest {
    @Test(timeout = 180000)
    public void aLauncherStartedAgainBringsBackTheMainPage() throws Exception {
        Run run = new Run();
        try {
            synchronized (run.backend) {
                run.backend.driver.name = "Anna Berg";
            }
            DriverMainActivity first = run.mainPage();
            long signIns = run.backend.printed().stream().filter(line -> line.startsWith("session of")).count();
            run.launch();
            DriverMainActivity again = run.waitFor(DriverMainActivity.class, 30000);
            assertNotSame(first, again);
            for (int i = 0; i < 10; i++) {
                run.step();
            }
            assertEquals("Anna Berg", ((TextView) again.findViewById(R.id.driverInfoNameText)).getText().toString());
            assertEquals(signIns, run.backend.printed().stream().filter(line -> line.startsWith("session of")).count());
        } finally {
            run.close();
        }
    }
}
