package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new driver (the stand-in's record: not registered, no vehicle) registers after the phone sign-in (a sandbox of
 * its own: see Run): the vehicle page opens empty with its fields open, refuses a vehicle without its model, and
 * sends the vehicle typed in; the stand-in keeps it and sends it back with the driver, so the registration's end
 * page, for an account not activated yet, offers the contact button and no way on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.newdriver"})
public class NewDriverTest {
    @Test(timeout = 180000)
    public void aNewDriverFillsTheVehiclePageAndTheStandInKeepsIt() throws Exception {
        Run run = new Run();
        try {
            synchronized (run.backend) {
                // The registration asks this driver for no documents (RegistrationDocumentsTest: the documents page).
                run.backend.driver.documents.clear();
            }
            String phone = run.signIn("4155550100");
            DriverVehicleInfoActivity page = run.waitFor(DriverVehicleInfoActivity.class, 60000);
            assertEquals("", SignInTest.text(page, R.id.vehicle_input_1));
            run.tap(page.findViewById(R.id.content));
            run.step();
            TextInputLayout model = page.findViewById(R.id.vehicle_input_1).findViewById(R.id.textfield_layout);
            assertEquals("Enter the vehicle model.", String.valueOf(model.getError()));
            assertTrue(run.backend.printed().stream().noneMatch(line -> line.startsWith("vehicle of")));

            type(page, R.id.vehicle_input_1, "Toyota Corolla");
            type(page, R.id.vehicle_input_2, "blue");
            type(page, R.id.vehicle_input_3, "2019");
            type(page, R.id.vehicle_input_4, "B-NEW 42");
            type(page, R.id.vehicle_input_6, "4");
            run.tap(page.findViewById(R.id.content));
            assertEquals("Toyota Corolla, B-NEW 42", run.printed("vehicle of " + phone + " saved: ", 30000));
            synchronized (run.backend) {
                assertEquals("blue", run.backend.driver.vehicleColor);
                assertEquals(Integer.valueOf(2019), run.backend.driver.vehicleYear);
                assertEquals(Integer.valueOf(4), run.backend.driver.vehicleSeats);
            }
            DriverRegistrationCompletedActivity done = run.waitFor(DriverRegistrationCompletedActivity.class, 30000);
            run.step();
            assertFalse(done.findViewById(R.id.primary_button).isShown());
            assertTrue(done.findViewById(R.id.contact_button).isShown());
            assertEquals("Contact us", ((TextView) done.findViewById(R.id.contact_button)).getText().toString());
        } finally {
            run.close();
        }
    }

    private static void type(Activity page, int field, String text) {
        ((EditText) page.findViewById(field).findViewById(R.id.textfield_input)).setText(text);
    }
}
