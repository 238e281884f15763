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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in holds two trips' earnings of two days ago (6.10 and 5.55 USD, generation 0) and a transfer (2.50 USD,
 * generation 1) of the driver's; a top-up by card from the credit page (4.20 USD) joins them. The credit page's
 * transactions option opens those of the newest generation by day, each with its own amount, once, each day's header
 * its date alone; Load more asks the stand-in for the older generation and adds its rows, once; a tapped transaction
 * opens its details (the page the first commit opens them in): its amount and the balance after it; back on the list,
 * the rows show as before (a sandbox of its own: see Run).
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
                account(run).generation = 0L;
                account(run).record(610L, Currency.USD, now - 2 * 86_400_000L, "Trip 1").direction = TransactionDirection.CREDIT;
                account(run).record(555L, Currency.USD, now - 2 * 86_400_000L + 60_000, "Trip 2").direction = TransactionDirection.CREDIT;
                account(run).generation = 1L;
                account(run).record(-250L, Currency.USD, now - 30_000, "transfer to Mara Ionescu");
                cards(run).cards.add(card(31L, "VISA", "4242"));
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("9.15 USD"), 20000);
            payTopUp(run, credit, "Card", "* 4242", "420");
            tap(run.waitFor(NotificationDetailsActivity.class, 20000), "back_button");
            until(run, () -> text(credit, "balance").equals("13.35 USD") && rows(credit, "options").contains("Transactions"), 20000);
            tapRow(credit, "options", "Transactions");
            TransactionsActivity transactions = run.waitFor(TransactionsActivity.class, 30000);
            DateFormat date = DateFormat.getDateInstance(DateFormat.MEDIUM);
            assertEquals(Arrays.asList(date.format(new Date(now)), "top-up 420 | +4.20 USD", "transfer to Mara Ionescu | -2.50 USD"),
                    Lists.rows(run, transactions, "transactions_list", 3));
            // Load more asks for the generation before the one held, and its rows join those shown.
            assertEquals("Load more", text(transactions, "load_more"));
            tap(transactions, "load_more");
            assertEquals("2", run.printed("transactions of generation 0: ", 20000));
            List<String> all = Arrays.asList(date.format(new Date(now)), "top-up 420 | +4.20 USD", "transfer to Mara Ionescu | -2.50 USD",
                    date.format(new Date(now - 2 * 86_400_000L)), "Trip 2 | +5.55 USD", "Trip 1 | +6.10 USD");
            assertEquals(all, Lists.rows(run, transactions, "transactions_list", 6));
            Lists.tap(run, transactions, "transactions_list", "transfer to Mara Ionescu");
            EmergencyActivity details = run.waitFor(EmergencyActivity.class, 30000);
            assertEquals("-2.50 USD", text(details, "amount"));
            assertEquals("9.15 USD", text(details, "balance"));
            run.pressBack();
            run.back(transactions);
            assertEquals(all, Lists.rows(run, transactions, "transactions_list", 6));
        } finally {
            run.close();
        }
    }
}
