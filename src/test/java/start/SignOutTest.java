package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's Log out (a sandbox of its own: see Run): confirmed in its dialog, the sign-out closes the
 * driver's sign-in at the stand-in (which drops the token), the app connects again and the driver is on the
 * phone page, whose number and code sign a driver in again: another driver is shown their own vehicle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.signout"})
public class SignOutTest {
    @Test(timeout = 240000)
    public void logOutInTheProfileLeadsBackToThePhonePage() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Profile");
            ListPageActivity profile = run.waitFor(ListPageActivity.class, 30000);
            run.step();
            Lists.tap(run, profile, "list", "Log out");
            AlertDialog confirm = null;
            for (long end = System.currentTimeMillis() + 20000; (confirm = Trips.dialog()) == null; run.step()) {
                assertTrue("no confirmation", System.currentTimeMillis() < end);
            }
            assertEquals("Log out", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            run.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("+14155550100", run.printed("signed out: ", 30000));

            AuthActivity phonePage = run.waitFor(AuthActivity.class, 60000);
            // The signed-out driver's pages went with the session: over the launcher the phone page is the only page.
            assertEquals(java.util.Arrays.asList(run.pages.get(0), phonePage), run.task());
            synchronized (run.backend) {
                assertEquals(null, run.backend.driver.token);
            }
            assertTrue(main.isFinishing());
            // Another driver signs in on the phone: the stand-in's record is now theirs, with their own vehicle.
            synchronized (run.backend) {
                run.backend.driver.vehicleModel = "Hyundai Ioniq";
                run.backend.driver.vehiclePlate = "NY-T 4410";
            }
            signInAgain(run, "4155550111");
            android.app.Activity vehicle = run.waitFor(com.lanviren.taxi.driver.view.DriverVehicleInfoActivity.class, 60000);
            assertEquals("Hyundai Ioniq", SignInTest.text(vehicle, com.lanviren.taxi.driver.R.id.vehicle_input_1));
            assertEquals("NY-T 4410", SignInTest.text(vehicle, com.lanviren.taxi.driver.R.id.vehicle_input_4));
            // Signed in, no status page stays under the vehicle page: the device's Back brings the vehicle page
            // again, as on a first sign-in.
            assertEquals(java.util.Arrays.asList(run.pages.get(0), vehicle), run.task());
            backOnTheVehiclePage(run, vehicle);
            assertEquals("Hyundai Ioniq", SignInTest.text(run.page, com.lanviren.taxi.driver.R.id.vehicle_input_1));
            for (long end = System.currentTimeMillis() + 60000; !(run.page instanceof DriverMainActivity) || run.page == main; run.step()) {
                if (run.page instanceof com.lanviren.taxi.driver.view.DriverVehicleInfoActivity) {
                    run.tap(run.page.findViewById(com.lanviren.taxi.driver.R.id.content));
                } else if (run.page instanceof com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity) {
                    run.tap(run.page.findViewById(com.lanviren.taxi.driver.R.id.primary_button));
                }
                assertTrue("in front: " + run.page, System.currentTimeMillis() < end);
            }
            assertEquals("+14155550111", run.printed("session of ", 1000).replace(" signed in", ""));
            // Confirmed as it was, the driver's vehicle is not saved over (no other driver's vehicle).
            assertTrue(run.backend.printed().stream().noneMatch(line -> line.startsWith("vehicle of ")));
        } finally {
            run.close();
        }
    }

    /**
     * The device's Back on the vehicle page that a sign-in shows: the vehicle page comes again (a new one) and it is
     * the only page over the launcher.
     */
    static void backOnTheVehiclePage(Run run, android.app.Activity vehicle) throws Exception {
        run.pressBack();
        for (long end = System.currentTimeMillis() + 30000; run.page == vehicle; run.step()) {
            assertTrue("in front: " + run.page, System.currentTimeMillis() < end);
        }
        assertTrue("in front: " + run.page, run.page instanceof com.lanviren.taxi.driver.view.DriverVehicleInfoActivity);
        assertEquals(java.util.Arrays.asList(run.pages.get(0), run.page), run.task());
    }

    /** The phone page's sign-in once more: the code typed is the one the stand-in printed after the tap. */
    static void signInAgain(Run run, String number) throws Exception {
        AuthActivity phonePage = run.waitFor(AuthActivity.class, 30000);
        long codes = run.backend.printed().stream().filter(line -> line.startsWith("code for ")).count();
        android.view.ViewGroup field = phonePage.findViewById(com.lanviren.taxi.driver.R.id.step_1__step);
        ((android.widget.EditText) field.getChildAt(0).findViewById(com.lanviren.taxi.driver.R.id.textfield_input)).setText(number);
        run.tap(phonePage.findViewById(com.lanviren.taxi.driver.R.id.androidPhone));
        for (long end = System.currentTimeMillis() + 30000;
                run.backend.printed().stream().filter(line -> line.startsWith("code for ")).count() == codes; run.step()) {
            assertTrue("no new code", System.currentTimeMillis() < end);
        }
        String code = run.printed("code for +1" + number + ": ", 1000);
        ((android.widget.EditText) run.waitFor(com.lanviren.taxi.android.presentation.view.IdentityCodeActivity.class, 30000)
                .findViewById(com.lanviren.taxi.driver.R.id.identity_code_input)).setText(code);
    }
}
