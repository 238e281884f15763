package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's Work profile against the backend stand-in (a sandbox of its own: see Run): for a driver whose
 * company lets the profile be edited, the page shows the licence and name of the stand-in's record, refuses an
 * empty licence with its error, and a new licence saved is kept by the stand-in and shown when the page opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.workprofile"})
public class WorkProfileTest {
    @Test(timeout = 240000)
    public void workProfileShowsTheLicenceAndKeepsANewOne() throws Exception {
        Run run = new Run();
        try {
            synchronized (run.backend) {
                run.backend.driver.name = "Anna Berg";
                run.backend.driver.license = "TX-4471";
                run.backend.driver.workProfileEnabled = true;
            }
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Profile");
            ListPageActivity profile = run.waitFor(ListPageActivity.class, 30000);
            Lists.rows(run, profile, "list", 6);
            Lists.tap(run, profile, "list", "Work profile");
            DriverWorkProfileActivity page = run.waitFor(DriverWorkProfileActivity.class, 30000);
            run.step();
            EditText licence = Pages.view(page, "license_input");
            assertEquals("TX-4471", licence.getText().toString());
            assertEquals("Anna Berg", Pages.text(page, "name_input"));

            licence.setText("");
            run.tap(Pages.view(page, "save_button"));
            run.step();
            assertEquals("Vui lòng điền số giấy phép lái xe taxi/limo của bạn", String.valueOf(licence.getError()));
            assertTrue(!page.isFinishing() && run.backend.printed().stream().noneMatch(line -> line.startsWith("profile of")));
            licence.setText("TX-9020");
            run.tap(Pages.view(page, "save_button"));
            assertEquals("TX-9020, Anna Berg", run.printed("profile of +14155550100 saved: ", 30000));
            for (long end = System.currentTimeMillis() + 10000; !page.isFinishing(); run.step()) {
                assertTrue("the page stays open", System.currentTimeMillis() < end);
            }

            Lists.tap(run, profile, "list", "Work profile");
            for (long end = System.currentTimeMillis() + 30000; run.page == page || !(run.page instanceof DriverWorkProfileActivity); run.step()) {
                assertTrue("the work profile does not open again", System.currentTimeMillis() < end);
            }
            run.step();
            assertEquals("TX-9020", Pages.text(run.page, "license_input"));
        } finally {
            run.close();
        }
    }
}
