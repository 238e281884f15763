/*
 * Drives the driver app's sign-in through Run, which waits for pages, taps views, steps the app
 * and reads the lines the backend prints. A phone number is typed and the issued code is taken
 * from the backend's output. A code known to differ is typed next, and the test checks for one
 * error dialog, one send and no page change. The right code then leads to the vehicle info page.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A wrong code typed on the code page (a sandbox of its own: see Run): it goes to the stand-in once, which refuses
 * it, and the code page shows the error; the right code typed then signs the driver in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.wrongcode"})
public class WrongCodeTest {
    @Test(timeout = 180000)
    public void aWrongCodeIsSentOnceAndShowsItsErrorOnTheCodePage() throws Exception {
        Run run = new Run();
        try {
            AuthActivity phonePage = run.waitFor(AuthActivity.class, 60000);
            ViewGroup field = phonePage.findViewById(R.id.step_1__step);
            ((EditText) field.getChildAt(0).findViewById(R.id.textfield_input)).setText("4155550100");
            run.tap(phonePage.findViewById(R.id.androidPhone));
            // The returned value is the text after the prefix, so it is the issued code itself.
            String code = run.printed("code for +14155550100: ", 30000);
            IdentityCodeActivity codePage = run.waitFor(IdentityCodeActivity.class, 30000);
            // The typed code only has to differ from the issued one, so an issued "0000" gets
            // "1111" and any other gets "0000".
            String wrong = code.equals("0000") ? "1111" : "0000";
            ((EditText) codePage.findViewById(R.id.identity_code_input)).setText(wrong);
            assertEquals(wrong, run.printed("wrong code for +14155550100: ", 30000));
            // The loop steps the app until a dialog exists and fails after 30 s rather than
            // hanging.
            for (long end = System.currentTimeMillis() + 30000; ShadowDialog.getLatestDialog() == null; run.step()) {
                assertTrue("no error on the code page", System.currentTimeMillis() < end);
            }
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error.isShowing());
            assertEquals("Something went wrong. Please try again.", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
            // Exactly one "wrong code" line means the code was sent a single time.
            assertEquals(1, run.backend.printed().stream().filter(line -> line.startsWith("wrong code")).count());
            // The app is still on the code page after the error, not sent back to the phone page.
            assertEquals(codePage, run.page);

            // The error's positive button is tapped before the right code is typed.
            run.tap(error.findViewById(android.R.id.button1));
            ((EditText) codePage.findViewById(R.id.identity_code_input)).setText(code);
            run.printed("token: ", 30000);
            run.waitFor(DriverVehicleInfoActivity.class, 60000);
        } finally {
            // The run is closed in finally, so it ends even when an assertion fails.
            run.close();
        }
    }
}
