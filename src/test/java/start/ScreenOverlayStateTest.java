package start;

import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * The settings list's screen overlay entry ("Floating button") shows the state the overlay page leaves: off at
 * first, on once the driver turned the page's switch on (the system allowing the app to draw over others) and came
 * back (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.screenoverlaystate"})
public class ScreenOverlayStateTest {
    @Test(timeout = 180000)
    public void theEntryShowsTheStateTheOverlayPageLeft() throws Exception {
        Run run = new Run();
        try {
            ShadowSettings.setCanDrawOverlays(true);
            ListPageActivity settings = Pages.settings(run, run.mainPage());
            assertTrue(Pages.texts(Pages.row(run, settings, "list", "Floating button")).contains("Off"));
            Pages.tap(Pages.row(run, settings, "list", "Floating button"));
            DriverScreenOverlayActivity page = run.waitFor(DriverScreenOverlayActivity.class, 20000);
            Pages.tap(page, "screen_overlay_switch");
            Pages.tap(page, "back_button");
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
            for (long end = System.currentTimeMillis() + 10000; !Pages.texts(Pages.row(run, settings, "list", "Floating button")).contains("On"); run.step()) {
                assertTrue("the entry shows " + Pages.texts(Pages.row(run, settings, "list", "Floating button")), System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }
}
