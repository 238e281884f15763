package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone page with no number typed (a sandbox of its own: see Run): the code request goes without a phone, the
 * stand-in answers with its error, and the page shows it on the number field with its button usable again; a number
 * typed then gets its code and the code page, the error gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.phoneerror"})
public class PhoneErrorTest {
    @Test(timeout = 180000)
    public void anEmptyNumberShowsTheServersRefusalOnThePhonePage() throws Exception {
        Run run = new Run();
        try {
            AuthActivity page = run.waitFor(AuthActivity.class, 60000);
            ViewGroup field = page.findViewById(R.id.step_1__step);
            TextInputLayout layout = field.getChildAt(0).findViewById(R.id.textfield_layout);
            // The phone sign-in keeps no password: the form's remember box is not shown.
            assertFalse(page.findViewById(R.id.save_password).isShown());
            run.tap(page.findViewById(R.id.androidPhone));
            assertEquals("", run.printed("code request without a phone", 30000));
            for (long end = System.currentTimeMillis() + 30000; layout.getError() == null; run.step()) {
                assertTrue("no error on the phone page", System.currentTimeMillis() < end);
            }
            assertEquals("Invalid phone number", layout.getError().toString());
            assertTrue(page.findViewById(R.id.androidPhone).isEnabled());

            ((EditText) field.getChildAt(0).findViewById(R.id.textfield_input)).setText("4155550100");
            run.tap(page.findViewById(R.id.androidPhone));
            run.printed("code for +14155550100: ", 30000);
            run.waitFor(IdentityCodeActivity.class, 30000);
            assertEquals(null, layout.getError());
        } finally {
            run.close();
        }
    }
}
