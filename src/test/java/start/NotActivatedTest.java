package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver whose account the server has not activated yet (the sign-in's answer says so) reaches the registration's
 * end page, which offers no way on but the contact button, and, closing it, ends the registration: its pages close and
 * the main page does not open (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.notactivated"})
public class NotActivatedTest {
    @Test(timeout = 180000)
    public void aDriverNotActivatedYetStaysOnTheRegistrationEndPage() throws Exception {
        Run run = new Run();
        try {
            run.registeredDriver(false);
            run.signIn("4155550100");
            run.tap(run.waitFor(DriverVehicleInfoActivity.class, 60000).findViewById(R.id.content));
            DriverRegistrationCompletedActivity done = run.waitFor(DriverRegistrationCompletedActivity.class, 30000);
            run.step();
            // No way on to the main page; the driver may contact the service about the account.
            assertFalse(done.findViewById(R.id.primary_button).isShown());
            assertTrue(done.findViewById(R.id.contact_button).isShown());
            assertEquals("Contact us", ((TextView) done.findViewById(R.id.contact_button)).getText().toString());
            run.tap(done.findViewById(R.id.close_button));
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
                run.step();
            }
            // The registration ends: its end page and the launcher close; no main page opened.
            assertTrue(done.isFinishing() && run.pages.get(0).isFinishing());
            assertTrue(run.pages.toString(), run.pages.stream().noneMatch(page -> page instanceof com.lanviren.taxi.driver.view.DriverMainActivity));
        } finally {
            run.close();
        }
    }
}
