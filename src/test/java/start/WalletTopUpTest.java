package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.widget.TextView;
import app.cards.SavedCard;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with 6.10 USD and a saved card tops up the wallet from the credit page (opened by the side menu's credit entry): the top-up button opens the method page, the
 * card's row the amount page, where an amount of the driver's makes the total and lets the driver go on;
 * the wallet page shows the total on its pay button, the stand-in is paid, the paid top-up's notice names
 * the card, and closing it shows the new balance on the credit page (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.wallettopup"})
public class WalletTopUpTest {
    @Test(timeout = 180000)
    public void topUpByCardIsPaidIntoTheAccount() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            SavedCard card = card(31L, "VISA", "4242");
            synchronized (run.backend) {
                cards(run).cards.add(card);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            tap(credit, "primary_action");
            SelectTopUpMethodActivity methods = run.waitFor(SelectTopUpMethodActivity.class, 20000);
            run.step();
            tapItem(methods, "loading_indicator", "text_field", "Card");

            TopUpActivity amountPage = run.waitFor(TopUpActivity.class, 20000);
            until(run, () -> text(amountPage, "payment_account_field").endsWith("* 4242"), 10000);
            refuses(amountPage, WALLET_PAGE);
            Run.shows(view(amountPage, "payment_label"));
            assertFalse(view(amountPage, "payment_continue_button").isEnabled());
            TextView amount = (TextView) ((TextField) view(amountPage, "top_up_amount")).getEditor().getView();
            amount.setText("0");
            run.step();
            assertFalse(view(amountPage, "payment_continue_button").isEnabled());
            amount.setText("1234");
            run.step();
            assertEquals("Total: 12.34 USD", text(amountPage, "payment_summary_field"));
            assertEquals("Continue", text(amountPage, "payment_continue_button"));
            tap(amountPage, "payment_continue_button");

            until(run, () -> run.page != amountPage, 20000);
            TopUpActivity walletPage = run.waitFor(TopUpActivity.class, 1000);
            until(run, () -> text(walletPage, "payment_details_pay").equals("12.34 USD"), 10000);
            assertEquals("12.34 USD", text(walletPage, "payment_details_total"));
            refuses(walletPage, AMOUNT_PAGE);
            tap(walletPage, "payment_details_pay");
            assertEquals("USD from " + card.accountId + ": paid", run.printed("top-up 1234 ", 20000));

            NotificationDetailsActivity notice = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertEquals("12.34 USD", text(notice, "notification_details_title"));
            assertEquals("VISA * 4242", text(notice, "notification_details_text"));
            tap(notice, "back_button");
            until(run, () -> notice.isFinishing() && text(credit, "balance").equals("18.44 USD"), 10000);
            assertEquals(1844L, account(run).balance());
        } finally {
            run.close();
        }
    }
}
