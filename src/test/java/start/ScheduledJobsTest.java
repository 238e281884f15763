package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main page's pre-orders view shows how many scheduled orders the driver has taken (none yet at the
 * stand-in), and a tap on it opens the scheduled jobs page (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.scheduledjobs"})
public class ScheduledJobsTest {
    @Test(timeout = 180000)
    public void thePreordersViewOpensTheScheduledJobs() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            TextView preorders = main.findViewById(R.id.main_dialog_text);
            assertEquals("Preorders (0)", preorders.getText().toString());
            assertTrue(preorders.isShown() && preorders.isEnabled());
            preorders.performClick();
            run.waitFor(DriverScheduledJobsActivity.class, 20000);
        } finally {
            run.close();
        }
    }
}
