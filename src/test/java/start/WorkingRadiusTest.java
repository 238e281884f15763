package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.driver.DriverMainPresenter;
import backend.SettingsDesk;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ui.actions.ActionEvent32;
import ui.actions.DriverMapAction;

/**
 * From the main page the driver opens the working radius page, steps the radius down and saves it: the
 * stand-in keeps it, and the page opened again shows it (a sandbox of its own: see Run). The page opens by
 * the main page's SHOW_WORKING_RADIUS action, sent here as its control would: no first-commit line names a
 * widget that sends it; the page's own steps are taps on its shown, enabled widgets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.workingradius"})
public class WorkingRadiusTest {
    static DriverWorkingRadiusActivity open(Run run, DriverMainActivity main) throws Exception {
        ((DriverMainPresenter) main.getPresenter()).handleEvent(new ActionEvent32(DriverMapAction.SHOW_WORKING_RADIUS, null));
        return run.waitFor(DriverWorkingRadiusActivity.class, 20000);
    }

    static String radius(DriverWorkingRadiusActivity page) {
        return ((TextView) page.findViewById(R.id.radius)).getText().toString();
    }

    @Test(timeout = 180000)
    public void aRadiusSetIsSentKeptAndShownAgain() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            DriverWorkingRadiusActivity page = open(run, main);
            // None chosen yet: the page starts from the largest radius the profile allows, which can't grow.
            assertEquals("20000", radius(page));
            assertFalse(page.findViewById(R.id.increase_button).isEnabled());
            run.tap(page.findViewById(R.id.decrease_button));
            run.tap(page.findViewById(R.id.decrease_button));
            assertEquals("19000", radius(page));
            run.tap(page.findViewById(R.id.save_button));
            run.printed("settings of +14155550100: channels [Economy, Comfort, Hourly], radius 19000", 20000);
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }
            SettingsDesk settings = null;
            for (Object desk : run.backend.desks) {
                settings = desk instanceof SettingsDesk ? (SettingsDesk) desk : settings;
            }
            assertEquals(Long.valueOf(19000L), settings.radius);
            page = open(run, main);
            assertEquals("19000", radius(page));
            assertTrue(page.findViewById(R.id.increase_button).isEnabled());
        } finally {
            run.close();
        }
    }
}
