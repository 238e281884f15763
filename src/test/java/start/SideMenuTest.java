package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.api.Currency;
import app.messages.AuthorizationTransaction;
import app.messages.TransactionDirection;
import backend.AccountDesk;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main page's side menu against the backend stand-in (a sandbox of its own: see Run): after the phone
 * sign-in, the menu button slides the drawer in, which lists the menu's entries with the driver's balance
 * (the account's latest transaction at the stand-in) on the credit entry; an entry opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.sidemenu"})
public class SideMenuTest {
    /** The credit entry's title (the app's wallet title in the run's language). */
    static final String CREDIT = "T\u00edn d\u1ee5ng";

    @Test(timeout = 180000)
    public void theMenuShowsTheEntriesWithTheBalanceAndTheCreditEntryOpensItsPage() throws Exception {
        Run run = new Run();
        try {
            AuthorizationTransaction payout = new AuthorizationTransaction();
            payout.generation = 1L;
            payout.amount = 4250L;
            payout.currency = Currency.USD;
            payout.direction = TransactionDirection.CREDIT;
            payout.createdAt = System.currentTimeMillis();
            payout.description = "trip fares";
            for (Object desk : run.backend.desks) {
                if (desk instanceof AccountDesk) {
                    ((AccountDesk) desk).transactions.add(payout);
                }
            }
            DriverMainActivity main = run.mainPage();
            Menu.show(run, main);
            assertEquals(Arrays.asList("Profile", "Notifications", CREDIT + " (42.50 USD)", "C\u00f4ng vi\u1ec7c g\u1ea7n \u0111\u00e2y", "Settings"),
                    Menu.rows(main));
            Menu.open(run, main, CREDIT);
            DriverCreditInfoActivity credit = run.waitFor(DriverCreditInfoActivity.class, 30000);
            for (long end = System.currentTimeMillis() + 10000; !"42.50 USD".contentEquals(((TextView) credit.findViewById(R.id.balance)).getText()); run.step()) {
                assertTrue(((TextView) credit.findViewById(R.id.balance)).getText().toString(), System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }
}
