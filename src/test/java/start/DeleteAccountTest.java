package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.app.AlertDialog;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's Delete account against the backend stand-in (a sandbox of its own: see Run): the deletion page
 * shows a code; a wrong code deletes nothing, the code typed back and the deletion confirmed send the deletion, the
 * stand-in deletes the driver's record and the app signs the driver out to the phone page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.deleteaccount"})
public class DeleteAccountTest {
    @Test(timeout = 240000)
    public void theCodeTypedBackDeletesTheAccount() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Profile");
            ListPageActivity profile = run.waitFor(ListPageActivity.class, 30000);
            Lists.rows(run, profile, "list", 6);
            Lists.tap(run, profile, "list", "Delete account");
            ProfileDeletionActivity page = run.waitFor(ProfileDeletionActivity.class, 30000);
            run.step();
            String code = ProfileTest.text(page, R.id.profile_deletion_title);
            assertTrue(code, code.matches("[0-9]{4}"));
            assertEquals("Type the code above to confirm.", ProfileTest.text(page, R.id.profile_deletion_message));
            EditText input = page.findViewById(R.id.profile_deletion_value);
            assertFalse(page.findViewById(R.id.profile_deletion_confirm).isEnabled());

            input.setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
            run.tap(enabled(run, page.findViewById(R.id.profile_deletion_confirm)));
            run.step();
            assertEquals("The code has expired. Request a new one.", ProfileTest.text(page, R.id.profile_deletion_message));
            assertFalse(page.isFinishing());

            input.setText(code);
            run.tap(enabled(run, page.findViewById(R.id.profile_deletion_confirm)));
            AlertDialog confirm = null;
            for (long end = System.currentTimeMillis() + 20000; (confirm = Trips.dialog()) == null; run.step()) {
                assertTrue("no confirmation", System.currentTimeMillis() < end);
            }
            assertTrue(page.isFinishing());
            assertTrue(run.backend.printed().stream().noneMatch(line -> line.startsWith("profile of")));
            assertEquals("Delete", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // The confirmation shows as the code's check answers; the driver taps it once it is drawn (a turn later).
            for (long end = System.currentTimeMillis() + 10000; confirm.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() == 0; run.step()) {
                assertTrue("the confirmation is not drawn", System.currentTimeMillis() < end);
            }
            run.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("deleted", run.printed("profile of +14155550100 ", 30000));
            synchronized (run.backend) {
                assertTrue(run.backend.driver.token == null && !run.backend.driver.registered && run.backend.driver.vehicleModel == null);
            }
            AuthActivity phonePage = run.waitFor(AuthActivity.class, 60000);
            assertEquals(java.util.Arrays.asList(run.pages.get(0), phonePage), run.task());
            // Back from the phone page leaves the app: the flow ends and the launcher goes with it.
            run.pressBack();
            for (long end = System.currentTimeMillis() + 10000; !run.task().isEmpty(); run.step()) {
                assertTrue("pages left after Back: " + run.task(), System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }

    /** The button once the page enables it (a typed code is checked off the main thread). */
    static View enabled(Run run, View button) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !button.isEnabled(); run.step()) {
            assertTrue("the confirm button stays off", System.currentTimeMillis() < end);
        }
        return button;
    }
}
