package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static start.MoneyPages.*;

import android.widget.EditText;
import app.api.ContentType;
import app.api.Document;
import app.api.TransactionType;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The credit page's payout option opens the payout documents page with the driver's payout
 * document as the stand-in lists it at sign-in; its edit control opens the field, the text typed
 * is saved by the Save button (the stand-in keeps it), and the page leaves edit mode showing the
 * saved text, its approval box unticked (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.payoutdocuments"})
public class PayoutDocumentsTest {
    @Test(timeout = 180000)
    public void aPayoutDocumentIsSaved() throws Exception {
        Run run = new Run();
        try {
            Document iban = new Document();
            iban.id = iban.name = "iban";
            iban.type = TransactionType.PAYOUT;
            iban.contentType = ContentType.TEXT;
            iban.hint = "IBAN";
            iban.content = "";
            synchronized (run.backend) {
                account(run).documents.add(iban);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> rows(credit, "options").contains("Payouts via Stripe"), 20000);
            tapRow(credit, "options", "Payouts via Stripe");

            DriverPayoutDocumentsActivity page = run.waitFor(DriverPayoutDocumentsActivity.class, 20000);
            run.step();
            assertEquals("Payouts via Stripe", text(page, "documents_title"));
            assertEquals("IBAN", text(page, "document_field_label"));
            EditText field = view(page, "document_field_input");
            assertFalse(field.isEnabled());
            assertEquals("Approval mode off", text(page, "documents_approval_mode"));
            tap(page, "documents_approval_mode");
            run.step();
            field.setText("DE89370400440532013000");
            run.step();
            assertEquals("Save", text(page, "documents_primary"));
            tap(page, "documents_primary");
            assertEquals("DE89370400440532013000", run.printed("payout document iban saved: ", 20000));
            until(run, () -> !((EditText) view(page, "document_field_input")).isEnabled(), 10000);
            assertEquals("DE89370400440532013000", text(page, "document_field_input"));
            assertEquals("DE89370400440532013000", iban.content);
            // The box shows the mode its label names: edit mode left, it is unticked.
            assertEquals("Approval mode off", text(page, "documents_approval_mode"));
            assertFalse(((android.widget.CompoundButton) view(page, "documents_approval_mode")).isChecked());
        } finally {
            run.close();
        }
    }
}
