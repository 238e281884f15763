package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The registration end page's Log out, for a driver whose account is not active yet (a sandbox of its own: see Run):
 * the sign-out hands the stand-in the driver's token and closes the sign-in, so the stand-in drops the token; it
 * serves every request of it, and the page holds its buttons while the sign-out runs. The page then goes, the phone
 * page comes back, and the driver signs in again and is shown the vehicle the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.logout"})
public class LogOutTest {
    @Test(timeout = 180000)
    public void logOutOnTheEndPageSignsTheDriverOutAtTheServer() throws Exception {
        Run run = new Run();
        try {
            run.registeredDriver(false);
            String phone = run.signIn("4155550100");
            run.tap(run.waitFor(DriverVehicleInfoActivity.class, 60000).findViewById(R.id.content));
            DriverRegistrationCompletedActivity done = run.waitFor(DriverRegistrationCompletedActivity.class, 30000);
            run.tap(done.findViewById(R.id.secondary_button));
            assertEquals(phone, run.printed("signed out: ", 30000));
            synchronized (run.backend) {
                assertEquals(null, run.backend.driver.token);
            }
            assertFalse(done.findViewById(R.id.secondary_button).isEnabled());
            run.waitFor(AuthActivity.class, 30000);
            assertTrue(done.isFinishing());
            SignOutTest.signInAgain(run, "4155550100");
            assertEquals("Skoda Octavia", SignInTest.text(run.waitFor(DriverVehicleInfoActivity.class, 60000), R.id.vehicle_input_1));
            assertTrue(run.backend.printed().stream().noneMatch(line -> line.startsWith("not served") || line.startsWith("unreadable")));
        } finally {
            run.close();
        }
    }
}
