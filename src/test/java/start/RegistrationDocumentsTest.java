package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new driver (the stand-in's record: not registered, its driving licence's number asked for) gets the documents
 * page after the vehicle page: it shows the document that the profile asks for, empty, and saves nothing until the
 * number is typed; the number saved reaches the stand-in, which keeps it and sends it back, so the documents step
 * is done and the registration's end page opens (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.registrationdocuments"})
public class RegistrationDocumentsTest {
    @Test(timeout = 180000)
    public void aNewDriverFillsTheDocumentsPage() throws Exception {
        Run run = new Run();
        try {
            String phone = run.signIn("4155550100");
            DriverVehicleInfoActivity vehicle = run.waitFor(DriverVehicleInfoActivity.class, 60000);
            type(vehicle, R.id.vehicle_input_1, "Toyota Corolla");
            type(vehicle, R.id.vehicle_input_2, "blue");
            type(vehicle, R.id.vehicle_input_3, "2019");
            type(vehicle, R.id.vehicle_input_4, "B-NEW 42");
            type(vehicle, R.id.vehicle_input_6, "4");
            run.tap(vehicle.findViewById(R.id.content));

            DocumentsActivity page = run.waitFor(DocumentsActivity.class, 30000);
            run.step();
            assertEquals("Add your documents", text(page, R.id.documents_title));
            assertEquals("Driving licence number", text(page, R.id.document_field_label));
            EditText number = page.findViewById(R.id.document_field_input);
            assertEquals("", number.getText().toString());
            assertTrue(number.isShown() && number.isEnabled());
            assertFalse(page.findViewById(R.id.documents_primary).isEnabled());

            number.setText("DL 4711 0815");
            run.step();
            run.tap(page.findViewById(R.id.documents_primary));
            assertEquals("DL 4711 0815", run.printed("document licence of " + phone + " saved: ", 30000));
            synchronized (run.backend) {
                assertEquals("DL 4711 0815", run.backend.driver.documents.get(0).content);
            }
            DriverRegistrationCompletedActivity done = run.waitFor(DriverRegistrationCompletedActivity.class, 30000);
            assertTrue(page.isFinishing());
            run.step();
            assertTrue(done.findViewById(R.id.contact_button).isShown());
        } finally {
            run.close();
        }
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void type(Activity page, int field, String text) {
        ((EditText) page.findViewById(field).findViewById(R.id.textfield_input)).setText(text);
    }
}
