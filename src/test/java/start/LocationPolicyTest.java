package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * On the main page a driver who has not accepted the location policy is asked to, and accepting it closes
 * the policy (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.locationpolicy"})
public class LocationPolicyTest {
    @Test(timeout = 180000)
    public void thePolicyIsAskedAndAccepted() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(policy.isShowing());
            assertEquals("Allow location access", String.valueOf(Shadows.shadowOf(policy).getTitle()));
            Button allow = policy.getButton(AlertDialog.BUTTON_POSITIVE);
            assertEquals("Allow", allow.getText().toString());
            allow.performClick();
            run.step();
            assertFalse(policy.isShowing());
        } finally {
            run.close();
        }
    }
}
