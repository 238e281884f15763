package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.content.ClipboardManager;
import app.messages.PaymentMethodType;
import app.payment.AccountLookup;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with 6.10 USD whose payment profile offers Pix and who has a Pix key tops up by Pix from the credit page:
 * the amount page shows the Pix key, the wallet page's pay button asks the stand-in
 * for a code, the payment code page opens (its countdown, the method, the code copied by its
 * button), and once the code is paid from a bank account (the stand-in) the page closes, the paid notice
 * shows the amount and the credit page the new balance (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.pixtopup"})
public class PixTopUpTest {
    @Test(timeout = 180000)
    public void aPixTopUpIsPaidAtItsCode() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            synchronized (run.backend) {
                account(run).methods.add(PaymentMethodType.BY_PIX);
                account(run).keep(AccountLookup.PIX, "52998224725", "Ana Souza");
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            payTopUp(run, credit, "Pix", "52998224725", "1234");

            String code = run.printed("top-up 1234 USD by BY_PIX: code ", 20000);
            PaymentWithCodeActivity codePage = run.waitFor(PaymentWithCodeActivity.class, 20000);
            run.step();
            assertEquals("Pix", text(codePage, "payment_code_subtitle"));
            assertTrue(text(codePage, "payment_code_title").endsWith(" left"));
            tap(codePage, "payment_code_copy");
            assertEquals(code, ((ClipboardManager) codePage.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());

            assertTrue(account(run).pay(code));
            NotificationDetailsActivity notice = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertTrue(codePage.isFinishing());
            assertEquals("12.34 USD", text(notice, "notification_details_title"));
            assertEquals("Pix", text(notice, "notification_details_text"));
            tap(notice, "back_button");
            until(run, () -> text(credit, "balance").equals("18.44 USD"), 10000);
        } finally {
            run.close();
        }
    }
}
