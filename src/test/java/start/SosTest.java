package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The stand-in's driver record has an SOS phone, which the profile gives: the main page shows its SOS
 * button, and a tap calls that phone (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.sos"})
public class SosTest {
    @Test(timeout = 180000)
    public void theSosButtonCallsTheProfilesSosPhone() throws Exception {
        Run run = new Run();
        try {
            synchronized (run.backend) {
                run.backend.driver.sosPhone = "+4930112112";
            }
            DriverMainActivity main = run.mainPage();
            TextView sos = main.findViewById(R.id.main_sos_button);
            for (long end = System.currentTimeMillis() + 20000; !sos.isShown(); run.step()) {
                assertTrue("no SOS button", System.currentTimeMillis() < end);
            }
            assertEquals("SOS", sos.getText().toString());
            run.tap(sos);
            Intent chooser = Shadows.shadowOf(run.app).getNextStartedActivity();
            Intent call = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("tel:+4930112112", String.valueOf(call.getData()));
        } finally {
            run.close();
        }
    }
}
