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
 * A driver with 6.10 USD whose payment profile offers Fawry tops up by Fawry from the credit page:
 * the amount page shows the driver's Fawry account, the wallet page's pay button asks the stand-in
 * for a code, the payment code page opens (its countdown, the method, the code copied by its
 * button), and once the code is paid at an outlet (the stand-in) the page closes, the paid notice
 * shows the amount and the credit page the new balance (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.fawrytopup"})
public class FawryTopUpTest {
    @Test(timeout = 180000)
    public void aFawryTopUpIsPaidAtItsCode() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            synchronized (run.backend) {
                account(run).methods.add(PaymentMethodType.BY_FAWRY);
                account(run).keep(AccountLookup.FAWRY, "FWY-5531", null);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            payTopUp(run, credit, "Fawry", "FWY-5531", "1234");

            String code = run.printed("top-up 1234 USD by BY_FAWRY: code ", 20000);
            PaymentWithCodeActivity codePage = run.waitFor(PaymentWithCodeActivity.class, 20000);
            run.step();
            assertEquals("Fawry", text(codePage, "payment_code_subtitle"));
            assertTrue(text(codePage, "payment_code_title").endsWith(" left"));
            tap(codePage, "payment_code_copy");
            assertEquals(code, ((ClipboardManager) codePage.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());

            assertTrue(account(run).pay(code));
            NotificationDetailsActivity notice = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertTrue(codePage.isFinishing());
            assertEquals("12.34 USD", text(notice, "notification_details_title"));
            assertEquals("Fawry", text(notice, "notification_details_text"));
            tap(notice, "back_button");
            until(run, () -> text(credit, "balance").equals("18.44 USD"), 10000);
        } finally {
            run.close();
        }
    }
}
