package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side menu's Profile against the backend stand-in (a sandbox of its own: see Run): the company profile page
 * names the driver's company and lists its items; personal info shows the driver's name and e-mail as the stand-in
 * keeps them; an empty name is refused with its error (typing clears it), and a name typed and saved is kept by
 * the stand-in, closes the page and is shown when the page opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.profile"})
public class ProfileTest {
    @Test(timeout = 240000)
    public void personalInfoShowsTheDriverAndKeepsAnEditedName() throws Exception {
        Run run = new Run();
        try {
            synchronized (run.backend) {
                run.backend.driver.name = "Anna Berg";
                run.backend.driver.email = "anna@example.com";
            }
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Profile");
            ListPageActivity profile = run.waitFor(ListPageActivity.class, 30000);
            run.step();
            assertEquals("Company profile", text(profile, R.id.title));
            assertEquals("City Cabs", text(profile, R.id.list_page_subtitle));
            assertEquals(Arrays.asList("Personal info", "Work profile", "Vehicle", "Documents", "Log out", "Delete account"),
                    Lists.rows(run, profile, "list", 6));

            Lists.tap(run, profile, "list", "Personal info");
            UserInfoActivity info = run.waitFor(UserInfoActivity.class, 30000);
            run.step();
            assertEquals("Anna Berg", field(info, R.id.profile_name).getText().toString());
            assertEquals("anna@example.com", field(info, R.id.profile_email).getText().toString());
            // An empty name is refused: its field shows the error, nothing is sent and the page stays open.
            field(info, R.id.profile_name).setText("");
            run.tap(info.findViewById(R.id.content));
            run.step();
            assertEquals("Enter your name.", String.valueOf(error(info, R.id.profile_name)));
            assertTrue(!info.isFinishing() && run.backend.printed().stream().noneMatch(line -> line.startsWith("account of")));
            field(info, R.id.profile_name).setText("Anna Lind");
            run.step();
            assertEquals(null, error(info, R.id.profile_name));
            run.tap(info.findViewById(R.id.content));
            assertEquals("Anna Lind, anna@example.com", run.printed("account of +14155550100 saved: ", 30000));

            // The save's answer closes the page (its success goes forward): the company profile comes back.
            run.back(profile);
            assertTrue(info.isFinishing());
            Lists.tap(run, profile, "list", "Personal info");
            for (long end = System.currentTimeMillis() + 30000; run.page == info; run.step()) {
                assertTrue("personal info does not open again", System.currentTimeMillis() < end);
            }
            UserInfoActivity again = run.waitFor(UserInfoActivity.class, 30000);
            // The session gets the saved account pushed after the save's answer: the page shows it as it comes.
            for (long end = System.currentTimeMillis() + 10000; !field(again, R.id.profile_name).getText().toString().equals("Anna Lind")
                    && System.currentTimeMillis() < end; ) {
                run.step();
            }
            assertEquals("Anna Lind", field(again, R.id.profile_name).getText().toString());
        } finally {
            run.close();
        }
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The error a page's labelled field shows (null: none). */
    static CharSequence error(Activity page, int id) {
        return ((com.google.android.material.textfield.TextInputLayout) page.findViewById(id).findViewById(R.id.textfield_layout)).getError();
    }

    /** The text input of a page's labelled field. */
    static EditText field(Activity page, int id) {
        return page.findViewById(id).findViewById(R.id.textfield_input);
    }
}
