package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The registration end page's Log out (a sandbox of its own: see Run): the sign-out hands the stand-in the driver's
 * token and closes the sign-in, so the stand-in drops the token; it serves every request of it, and the page holds
 * its buttons while the sign-out runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.logout"})
public class LogOutTest {
    @Test(timeout = 180000)
    public void logOutOnTheEndPageSignsTheDriverOutAtTheServer() throws Exception {
        Run run = new Run();
        try {
            run.registeredDriver(true);
            String phone = run.signIn("4155550100");
            run.tap(run.waitFor(DriverVehicleInfoActivity.class, 60000).findViewById(R.id.content));
            DriverRegistrationCompletedActivity done = run.waitFor(DriverRegistrationCompletedActivity.class, 30000);
            run.tap(done.findViewById(R.id.secondary_button));
            assertEquals(phone, run.printed("signed out: ", 30000));
            synchronized (run.backend) {
                assertEquals(null, run.backend.driver.token);
            }
            for (int i = 0; i < 20; i++) {
                run.step();
            }
            assertFalse(done.findViewById(R.id.secondary_button).isEnabled());
            assertTrue(run.backend.printed().stream().noneMatch(line -> line.startsWith("not served") || line.startsWith("unreadable")));
        } finally {
            run.close();
        }
    }
}
