package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The settings' screen overlay page (its entry "Floating button"): it shows its texts, its switch keeps the
 * driver's choice and, while the app may not draw over other apps, asks the system for it; its back
 * button leaves it (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.screenoverlay"})
public class ScreenOverlayTest {
    @Test(timeout = 180000)
    public void theSwitchKeepsTheChoiceAndAsksForThePermission() throws Exception {
        Run run = new Run();
        try {
            ListPageActivity settings = Pages.settings(run, run.mainPage());
            assertTrue(Pages.texts(Pages.row(run, settings, "list", "Floating button")).contains("Off"));
            Pages.tap(Pages.row(run, settings, "list", "Floating button"));
            DriverScreenOverlayActivity page = run.waitFor(DriverScreenOverlayActivity.class, 20000);
            assertEquals("To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.",
                    Pages.text(page, "text"));
            assertEquals("Enable screen overlay", Pages.text(page, "hint"));
            Pages.tap(page, "screen_overlay_switch");
            assertTrue(run.app.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0).getBoolean("DRIVER_BUBBLE_ENABLED", false));
            Intent asked = Shadows.shadowOf(run.app).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
            assertEquals("package:" + run.app.getPackageName(), asked.getDataString());

            Pages.tap(page, "back_button");
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }
}
