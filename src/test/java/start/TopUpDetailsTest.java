package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import app.cards.SavedCard;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with a saved card (the stand-in keeps it) tops up from the credit page: the top-up button, the
 * card's row on the method page, 20.00 typed on the top-up page and continue open the wallet top-up page,
 * whose detail rows show each detail's label and value (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.topupdetails"})
public class TopUpDetailsTest {
    @Test(timeout = 120000)
    public void theWalletTopUpPageShowsItsDetailRows() throws Exception {
        Run run = new Run();
        try {
            SavedCard card = MoneyPages.card(31L, "VISA", "4242");
            synchronized (run.backend) {
                MoneyPages.cards(run).cards.add(card);
            }
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, SideMenuTest.CREDIT);
            MoneyPages.tap(run.waitFor(DriverCreditInfoActivity.class, 30000), "primary_action");
            SelectTopUpMethodActivity methods = run.waitFor(SelectTopUpMethodActivity.class, 30000);
            Lists.rows(run, methods, "loading_indicator", 1);
            run.tap(Lists.shown(methods, "loading_indicator").getChildAt(0));
            TopUpActivity amount = run.waitFor(TopUpActivity.class, 30000);
            ((TextView) ((TextField) amount.findViewById(R.id.top_up_amount)).getEditor().getView()).setText("2000");
            run.step();
            MoneyPages.tap(amount, "payment_continue_button");
            for (long end = System.currentTimeMillis() + 30000; run.page == amount; run.step()) {
                assertTrue("no wallet top-up page: " + run.backend.printed(), System.currentTimeMillis() < end);
            }
            Activity wallet = run.page;
            MoneyPages.refuses(wallet, MoneyPages.AMOUNT_PAGE);
            android.widget.ListView details = MoneyPages.laidOut(wallet, "payment_details_rows");
            assertEquals(2, details.getChildCount());
            assertEquals("Amount", Lists.text(details.getChildAt(0)).split(" \\| ")[0]);
            assertEquals("Payment method | VISA * 4242", Lists.text(details.getChildAt(1)));
        } finally {
            run.close();
        }
    }
}
