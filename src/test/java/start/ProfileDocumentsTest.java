package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.api.ContentType;
import app.api.Document;
import app.api.TransactionType;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's Documents (a sandbox of its own: see Run): the documents page lists the driver's documents as
 * the stand-in keeps them and the sign-in listed them, each as a field showing its text, offers no save from
 * the profile, and its back button leaves it for the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.profiledocuments"})
public class ProfileDocumentsTest {
    @Test(timeout = 240000)
    public void theProfileShowsTheDriversDocuments() throws Exception {
        Run run = new Run();
        try {
            Document licence = new Document();
            licence.id = licence.name = "licence";
            licence.type = TransactionType.IDENTIFICATION;
            licence.contentType = ContentType.TEXT;
            licence.hint = "Licence number";
            licence.content = licence.initial = "B072RRE2I55";
            synchronized (run.backend) {
                MoneyPages.account(run).documents.add(licence);
            }
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, "Profile");
            ListPageActivity profile = run.waitFor(ListPageActivity.class, 30000);
            run.step();
            Lists.tap(run, profile, "list", "Documents");
            DocumentsActivity documents = run.waitFor(DocumentsActivity.class, 30000);
            run.step();

            assertEquals("Add the documents your account needs.", ProfileTest.text(documents, R.id.documents_subtitle));
            assertEquals("[Licence number | B072RRE2I55]", Lists.rows(run, documents, "documents_items", 1).toString());
            EditText field = documents.findViewById(R.id.document_field_input);
            assertFalse(field.isEnabled());
            assertFalse(documents.findViewById(R.id.documents_primary).isShown());

            run.tap(documents.findViewById(R.id.documents_back));
            run.step();
            assertTrue(documents.isFinishing());
            assertFalse(profile.isFinishing());
        } finally {
            run.close();
        }
    }
}
