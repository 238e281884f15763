package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import app.messages.PaymentMethodType;
import app.payment.AccountLookup;
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with 6.10 USD whose payment profile offers MTN MoMo tops up by MTN from the credit page: the
 * amount page shows the method (by the method list's name) and the driver's MTN account, the wallet page's
 * pay button asks the stand-in for the payment, the MTN page opens and asks for it to be approved on the
 * account's phone, and once it is approved there (the stand-in) the page closes, the paid notice shows the
 * amount and the credit page the new balance (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.mtntopup"})
public class MtnTopUpTest {
    @Test(timeout = 180000)
    public void anMtnTopUpIsPaidOnceApprovedOnThePhone() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            synchronized (run.backend) {
                account(run).methods.add(PaymentMethodType.BY_MTN);
                account(run).keep(AccountLookup.MOBILE_MONEY, "233245550100", "Kofi Mensah");
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            payTopUp(run, credit, "MTN MoMo", "Kofi Mensah", "1234");
            // The amount page (the first top-up page, under the wallet page now) named the method as the method list did.
            android.app.Activity amountPage = run.pages.stream().filter(page -> page instanceof TopUpActivity).findFirst().get();
            assertEquals("MTN MoMo", text(amountPage, "payment_method_selector"));

            String code = run.printed("top-up 1234 USD by BY_MTN: code ", 20000);
            FlocashPaymentActivity mtnPage = run.waitFor(FlocashPaymentActivity.class, 20000);
            run.step();
            assertEquals("MTN MoMo", text(mtnPage, "flocash_payment_title"));
            assertEquals("Approve the payment on the phone 233245550100.", text(mtnPage, "flocash_payment_fields"));

            assertTrue(account(run).pay(code));
            NotificationDetailsActivity notice = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertTrue(mtnPage.isFinishing());
            assertEquals("12.34 USD", text(notice, "notification_details_title"));
            assertEquals("MTN MoMo", text(notice, "notification_details_text"));
            tap(notice, "back_button");
            until(run, () -> text(credit, "balance").equals("18.44 USD"), 10000);
        } finally {
            run.close();
        }
    }
}
