package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver whose access the server refuses (the stand-in's record) signs in by phone (a sandbox of its own: see Run):
 * the sign-in's answer opens the status page, which says so and offers Log out; Log out signs the driver out (the
 * session's tokens go) and the phone page comes back; given access, the driver signs in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.signinstatus"})
public class SignInStatusTest {
    @Test(timeout = 180000)
    public void aDriverRefusedAccessIsToldSoAndLogsOut() throws Exception {
        Run run = new Run();
        try {
            run.registeredDriver(true);
            synchronized (run.backend) {
                run.backend.driver.accessDenied = true;
            }
            String phone = run.signIn("4155550100");
            assertEquals("", run.printed("access denied to " + phone, 30000));
            SignInStatusActivity page = run.waitFor(SignInStatusActivity.class, 60000);
            run.step();
            assertEquals("Error", text(page, R.id.sign_in_status_title));
            assertEquals("Sign out and sign in again to continue.", text(page, R.id.sign_in_status_message));
            assertEquals("Log out", text(page, R.id.sign_in_status_primary));
            assertFalse(page.findViewById(R.id.sign_in_status_secondary).isShown());
            run.tap(page.findViewById(R.id.sign_in_status_primary));
            AuthActivity phonePage = run.waitFor(AuthActivity.class, 30000);
            assertEquals(java.util.Arrays.asList(run.pages.get(0), phonePage), run.task());
            // Given access, the driver signs in again: no status page stays under the vehicle page (Back brings the
            // vehicle page again, as on a first sign-in).
            synchronized (run.backend) {
                run.backend.driver.accessDenied = false;
            }
            SignOutTest.signInAgain(run, "4155550100");
            android.app.Activity vehicle = run.waitFor(com.lanviren.taxi.driver.view.DriverVehicleInfoActivity.class, 60000);
            assertEquals(java.util.Arrays.asList(run.pages.get(0), vehicle), run.task());
            SignOutTest.backOnTheVehiclePage(run, vehicle);
        } finally {
            run.close();
        }
    }

    static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
