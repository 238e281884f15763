package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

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
 * On the main page a driver who has not accepted the location policy is asked to; accepting it closes the policy,
 * and the app opened again asks no more (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.locationpolicy"})
public class LocationPolicyTest {
    @Test(timeout = 180000)
    public void thePolicyIsAskedAndAcceptedOnce() throws Exception {
        Run run = new Run();
        try {
            run.firstMainPage();
            AlertDialog policy = run.dialog(30000);
            assertEquals("Allow location access", String.valueOf(Shadows.shadowOf(policy).getTitle()));
            Button allow = policy.getButton(AlertDialog.BUTTON_POSITIVE);
            assertEquals("Allow", allow.getText().toString());
            run.tap(allow);
            run.step();
            assertFalse(policy.isShowing());
            // The driver opens the app again: the accepted policy is not asked again.
            run.launch();
            run.waitFor(DriverMainActivity.class, 60000);
            for (int i = 0; i < 50; i++) {
                run.step();
            }
            assertSame(policy, ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            run.close();
        }
    }
}
