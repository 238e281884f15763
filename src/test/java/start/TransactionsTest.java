package start;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After a paid trip (the stand-in keeps its earning), the credit page's transactions option opens the
 * transactions by day: the day's row and the trip's earning with its amount; a tapped transaction opens its
 * details (the page the first commit opens them in) (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.transactions"})
public class TransactionsTest {
    @Test(timeout = 120000)
    public void theTransactionsShowThePaidTripAndOpenIt() throws Exception {
        Run run = new Run();
        try {
            backend.TripOrder trip = Lists.paidTrip(run);
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, SideMenuTest.CREDIT);
            DriverCreditInfoActivity credit = run.waitFor(DriverCreditInfoActivity.class, 30000);
            MoneyPages.until(run, () -> MoneyPages.rows(credit, "options").contains("Transactions"), 20000);
            MoneyPages.tapRow(credit, "options", "Transactions");
            TransactionsActivity transactions = run.waitFor(TransactionsActivity.class, 30000);
            assertEquals(Arrays.asList(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(trip.finishedAt)), "Trip 1 | +6.10 USD"),
                    Lists.rows(run, transactions, "transactions_list", 2));
            Lists.tap(run, transactions, "transactions_list", "Trip 1");
            EmergencyActivity details = run.waitFor(EmergencyActivity.class, 30000);
            assertEquals("Trip 1", ((TextView) details.findViewById(R.id.description)).getText().toString());
            assertEquals("+6.10 USD", ((TextView) details.findViewById(R.id.amount)).getText().toString());
        } finally {
            run.close();
        }
    }
}
