package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign-in by phone as the launcher starts it with no token, against the backend stand-in (a sandbox of its own:
 * see Run): the run opens the phone page, the stand-in prints the code it sent, and the code signs the driver in.
 * The registered driver is then shown the vehicle the server has, confirms it, passes the registration's end page
 * and reaches the main page, which shows the driver and goes online from its switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.signin"})
public class SignInTest {
    @Test(timeout = 180000)
    public void theCodeTheBackendPrintedSignsTheDriverInAndTheMainPageOpens() throws Exception {
        Run run = new Run();
        try {
            synchronized (run.backend) {
                run.backend.driver.name = "Anna Berg";
            }
            run.registeredDriver(true);
            // A wrong number typed: on the code page the driver presses Back to correct it, and the phone page comes back.
            AuthActivity phonePage = run.waitFor(AuthActivity.class, 60000);
            ((EditText) ((ViewGroup) phonePage.findViewById(R.id.step_1__step)).getChildAt(0).findViewById(R.id.textfield_input)).setText("4155550199");
            run.tap(phonePage.findViewById(R.id.androidPhone));
            run.printed("code for +14155550199: ", 30000);
            IdentityCodeActivity codePage = run.waitFor(IdentityCodeActivity.class, 30000);
            run.pressBack();
            run.back(phonePage);
            assertTrue(codePage.isFinishing());
            SignOutTest.signInAgain(run, "4155550100");
            // The vehicle page holds the server's vehicle: confirming it as it is goes on.
            DriverVehicleInfoActivity vehicle = run.waitFor(DriverVehicleInfoActivity.class, 60000);
            assertEquals("Skoda Octavia", text(vehicle, R.id.vehicle_input_1));
            assertEquals("white", text(vehicle, R.id.vehicle_input_2));
            assertEquals("2020", text(vehicle, R.id.vehicle_input_3));
            assertEquals("B-TX 123", text(vehicle, R.id.vehicle_input_4));
            assertEquals("4", text(vehicle, R.id.vehicle_input_6));
            run.tap(vehicle.findViewById(R.id.content));
            run.tap(run.waitFor(DriverRegistrationCompletedActivity.class, 30000).findViewById(R.id.primary_button));
            DriverMainActivity main = run.waitFor(DriverMainActivity.class, 30000);
            // The main page shows the session's driver, offline; its switch takes the driver online at the server.
            assertEquals("Anna Berg", ((TextView) main.findViewById(R.id.driverInfoNameText)).getText().toString());
            SwitchCompat online = main.findViewById(R.id.driverMainSeekBarSwitch);
            assertFalse(online.isChecked());
            run.tap(online);
            assertEquals("online", run.printed("driver ", 30000));
            for (long end = System.currentTimeMillis() + 30000; !online.isChecked(); run.step()) {
                assertTrue("the switch shows offline", System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }

    /** The text of a form field of page (its text input). */
    static String text(android.app.Activity page, int field) {
        return ((TextView) page.findViewById(field).findViewById(R.id.textfield_input)).getText().toString();
    }
}
