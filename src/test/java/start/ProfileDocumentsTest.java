package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static start.RegistrationDocumentsTest.text;

import android.widget.TextView;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's Documents entry shows the registration's documents as the stand-in keeps them for a registered
 * driver (its driving licence's number), read only, under its back button's icon (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.profiledocuments"})
public class ProfileDocumentsTest {
    @Test(timeout = 180000)
    public void theProfileShowsTheDriversKeptDocuments() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Profile");
            ListPageActivity profile = run.waitFor(ListPageActivity.class, 30000);
            Lists.tap(run, profile, "list", "Documents");
            DocumentsActivity page = run.waitFor(DocumentsActivity.class, 30000);
            run.step();
            assertEquals("Your documents", text(page, R.id.documents_title));
            assertEquals("Driving licence number", text(page, R.id.document_field_label));
            assertEquals("B072RRE2I55", text(page, R.id.document_field_input));
            assertFalse(page.findViewById(R.id.document_field_input).isEnabled());
            assertFalse(page.findViewById(R.id.documents_primary).isShown());
            // The approval mode switch is the document editor's alone: the registration's documents show none.
            assertFalse(page.findViewById(R.id.documents_approval_mode).isShown());
            // The back button shows its icon, the drawable the code names (not the name as its text).
            TextView back = page.findViewById(R.id.documents_back);
            assertEquals("", back.getText().toString());
            assertSame(page.getDrawable(R.drawable.arrow_left).getConstantState(), back.getBackground().getConstantState());
        } finally {
            run.close();
        }
    }
}
