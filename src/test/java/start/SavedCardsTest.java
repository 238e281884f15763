package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.view.View;
import android.widget.ListView;
import app.cards.SavedCard;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The credit page's payment methods option (the page opened by the side menu's credit entry) opens the
 * saved cards page, which lists the stand-in's saved card by its
 * masked number and expiry; its back arrow closes it, and the option opens it again (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.savedcards"})
public class SavedCardsTest {
    @Test(timeout = 180000)
    public void thePaymentMethodsOptionListsTheSavedCards() throws Exception {
        Run run = new Run();
        try {
            SavedCard card = card(41L, "MASTER_CARD", "5454");
            synchronized (run.backend) {
                cards(run).cards.add(card);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            String paymentMethods = "Ph\u01b0\u01a1ng th\u1ee9c thanh to\u00e1n";
            until(run, () -> rows(credit, "options").contains(paymentMethods), 20000);
            tapRow(credit, "options", paymentMethods);

            CreditCardsActivity cards = run.waitFor(CreditCardsActivity.class, 20000);
            run.printed("saved cards: ", 20000);
            assertEquals("Cards", text(cards, "card_list_title"));
            until(run, () -> rows(cards, "card_list_cards").contains("* 5454"), 10000);
            ListView list = laidOut(cards, "card_list_cards");
            assertEquals("12/2030", ((android.widget.TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
            assertTrue(view(cards, "card_list_add").getVisibility() == View.VISIBLE);
            assertEquals("Add card", text(cards, "card_list_add"));
            tap(cards, "card_list_toolbar");
            until(run, () -> cards.isFinishing() && run.page == credit, 10000);

            // Left by its arrow, the list opens again from the same row.
            tapRow(credit, "options", paymentMethods);
            CreditCardsActivity again = run.waitFor(CreditCardsActivity.class, 20000);
            until(run, () -> rows(again, "card_list_cards").contains("* 5454"), 10000);
            tap(again, "card_list_toolbar");
            until(run, () -> again.isFinishing() && run.page == credit, 10000);
        } finally {
            run.close();
        }
    }
}
