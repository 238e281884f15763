/*
 * Opens the settings' appearance page, picks Dark, and checks both the process-wide night mode and
 * the value kept in the preference store. Each wait steps the run until the page changes or
 * closes, and fails once its deadline passes.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings' appearance page offers the night modes; the one the driver taps is applied to the app,
 * kept in the run's stored values, and the page closes (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.appearance"})
public class AppearanceTest {
    @Test(timeout = 180000)
    public void theNightModeChosenIsAppliedAndKept() throws Exception {
        Run run = new Run();
        try {
            ListPageActivity settings = Pages.settings(run, run.mainPage());
            Pages.tap(Pages.row(run, settings, "list", "Appearance"));
            // run.page stays on settings until the tapped row opens its page; 20 seconds without
            // that fails the test.
            for (long end = System.currentTimeMillis() + 20000; run.page == settings; run.step()) {
                assertTrue("no appearance page", System.currentTimeMillis() < end);
            }
            ListPageActivity page = (ListPageActivity) run.page;
            assertEquals("Appearance", Pages.text(page, "title"));
            Pages.row(run, page, "list", "Dark");
            assertEquals(java.util.List.of("Dark", "Light", "As the device"), Pages.texts(Pages.view(page, "list")));
            Pages.tap(Pages.row(run, page, "list", "Dark"));
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals("NIGHT_MODE_STATE_ON", new app.init.PreferenceStore(run.app).getString("NIGHT_MODE_STATE_KEY"));
        } finally {
            // The default night mode is static for the whole process, so it is put back to
            // following the system to keep later tests unaffected.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            run.close();
        }
    }
}
