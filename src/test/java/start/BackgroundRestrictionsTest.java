package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * On a device that restricts the app in the background, the settings list offers the background
 * restrictions page (its entry "Information"): it shows its texts and the restriction, and the restriction tapped opens the app's
 * system settings, where the driver lifts it; its back button closes it (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.backgroundrestrictions"})
public class BackgroundRestrictionsTest {
    @Test(timeout = 180000)
    public void theRestrictionShowsAndOpensTheSystemSettings() throws Exception {
        // The device's state: the user restricted the app in the background.
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
        Run run = new Run();
        try {
            ListPageActivity settings = Pages.settings(run, run.mainPage());
            Pages.tap(Pages.row(run, settings, "list", "Information"));
            DriverBackgroundRestrictionsActivity page = run.waitFor(DriverBackgroundRestrictionsActivity.class, 20000);
            assertEquals("Background restrictions", Pages.text(page, "title"));
            assertEquals("To receive new orders while the app is minimized, allow the app to run in the background.", Pages.text(page, "description"));
            Shadows.shadowOf(run.app).clearNextStartedActivities();
            Pages.tap(Pages.row(run, page, "restrictions_list", "Background activity is restricted"));
            Intent opened = Shadows.shadowOf(run.app).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
            assertEquals("package:" + run.app.getPackageName(), opened.getDataString());
            // The page's back button closes it.
            run.tap(Pages.view(page, "back_button"));
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }
}
