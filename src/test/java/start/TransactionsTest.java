package start;

import static org.junit.Assert.assertEquals;
import static start.MoneyPages.*;

import app.api.Currency;
import app.messages.TransactionDirection;
import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in holds a trip's earning (6.10 USD) and a transfer (2.50 USD) of the driver's; a top-up by card
 * from the credit page (4.20 USD) joins them. The credit page's transactions option opens them by day, each
 * with its own amount, once; a tapped transaction opens its details (the page the first commit opens them in):
 * its amount and the balance after it; Load more asks the stand-in for the older ones (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.transactions"})
public class TransactionsTest {
    @Test(timeout = 180000)
    public void theTransactionsShowTheirAmountsAndTheBalanceAfterThem() throws Exception {
        Run run = new Run();
        try {
            long now = System.currentTimeMillis();
            synchronized (run.backend) {
                account(run).record(610L, Currency.USD, now - 60_000, "Trip 1").direction = TransactionDirection.CREDIT;
                account(run).record(-250L, Currency.USD, now - 30_000, "transfer to Mara Ionescu");
                cards(run).cards.add(card(31L, "VISA", "4242"));
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("3.60 USD"), 20000);
            payTopUp(run, credit, "Card", "* 4242", "420");
            tap(run.waitFor(NotificationDetailsActivity.class, 20000), "back_button");
            until(run, () -> text(credit, "balance").equals("7.80 USD") && rows(credit, "options").contains("Transactions"), 20000);
            tapRow(credit, "options", "Transactions");
            TransactionsActivity transactions = run.waitFor(TransactionsActivity.class, 30000);
            assertEquals(Arrays.asList(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(now)), "top-up 420 | +4.20 USD",
                    "transfer to Mara Ionescu | -2.50 USD", "Trip 1 | +6.10 USD"), Lists.rows(run, transactions, "transactions_list", 4));
            // Load more asks for the generation before the one held; the stand-in keeps one, so none come and the rows stay.
            assertEquals("Load more", text(transactions, "load_more"));
            tap(transactions, "load_more");
            assertEquals("0", run.printed("transactions of generation 0: ", 20000));
            assertEquals(4, Lists.rows(run, transactions, "transactions_list", 4).size());
            Lists.tap(run, transactions, "transactions_list", "transfer to Mara Ionescu");
            EmergencyActivity details = run.waitFor(EmergencyActivity.class, 30000);
            assertEquals("-2.50 USD", text(details, "amount"));
            assertEquals("3.60 USD", text(details, "balance"));
        } finally {
            run.close();
        }
    }
}
