package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The device's location turned off while the offer page shows: the page asks the driver to turn the location on (again
 * after the driver cancelled and the location went on and off once more), its dialog opens the location page, and the
 * page's button opens the device's location settings (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.locationoff"})
public class LocationOffTest {
    @Test(timeout = 180000)
    public void theOfferPageAsksAndTheLocationPageOpensTheSettings() throws Exception {
        Run run = new Run();
        try {
            // The device's settings app takes the location settings.
            ResolveInfo settingsApp = new ResolveInfo();
            settingsApp.activityInfo = new ActivityInfo();
            settingsApp.activityInfo.packageName = "com.android.settings";
            settingsApp.activityInfo.name = "com.android.settings.Settings";
            Shadows.shadowOf(run.app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), settingsApp);
            Trips trips = new Trips(run);
            trips.offer();
            assertNull("asked with the location on", Trips.dialog());
            trips.device.setLocationEnabled(false);
            AlertDialog asked;
            for (long end = System.currentTimeMillis() + 20000; (asked = Trips.dialog()) == null; trips.step()) {
                assertTrue("no dialog asks", System.currentTimeMillis() < end);
            }
            assertEquals("Location access | No location data :(", Shadows.shadowOf(asked).getTitle() + " | " + Shadows.shadowOf(asked).getMessage());
            // The driver cancels; the location turned on and then off again asks again.
            Trips.tap(asked.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertNull("the dialog stays", Trips.dialog());
            trips.device.setLocationEnabled(true);
            trips.step();
            assertNull("asked with the location on", Trips.dialog());
            trips.device.setLocationEnabled(false);
            for (long end = System.currentTimeMillis() + 20000; (asked = Trips.dialog()) == null; trips.step()) {
                assertTrue("no dialog asks again", System.currentTimeMillis() < end);
            }
            assertEquals("Location access | No location data :(", Shadows.shadowOf(asked).getTitle() + " | " + Shadows.shadowOf(asked).getMessage());
            assertEquals("Settings", asked.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            Trips.tap(asked.getButton(AlertDialog.BUTTON_POSITIVE));
            DriverTurnOnLocationServicesActivity page = trips.waitFor(DriverTurnOnLocationServicesActivity.class);
            assertEquals("Allow location access", Pages.text(page, "title"));
            assertEquals("Allow", Pages.text(page, "primary_button"));
            Trips.tap(page.findViewById(R.id.primary_button));
            run.step();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, run.outside.get(run.outside.size() - 1).getAction());
        } finally {
            run.close();
        }
    }
}
