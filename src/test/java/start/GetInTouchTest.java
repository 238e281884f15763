package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings' get in touch entry ("Messages") opens the contact page, its title shown (a sandbox of its own: see Run). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.getintouch"})
public class GetInTouchTest {
    @Test(timeout = 180000)
    public void theEntryOpensTheContactPage() throws Exception {
        Run run = new Run();
        try {
            Pages.tap(Pages.row(run, Pages.settings(run, run.mainPage()), "list", "Messages"));
            GetInTouchActivity page = run.waitFor(GetInTouchActivity.class, 20000);
            assertEquals("Contact us", Pages.text(page, "get_in_touch_title"));
            // The title shows over the page's lists (laid out with a size).
            Pages.layout(page);
            assertTrue(Pages.view(page, "get_in_touch_title").isShown());
            Run.shows(Pages.view(page, "get_in_touch_title"));
        } finally {
            run.close();
        }
    }
}
