package start;

import static org.junit.Assert.assertEquals;
import static start.MoneyPages.*;

import app.api.Identifier;
import backend.CardsDesk;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with two saved cards removes one on the saved cards page (from the credit page's payment
 * methods option) by swiping its row: the stand-in removes the card and the page lists the other
 * one (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.removecard"})
public class RemoveCardTest {
    @Test(timeout = 180000)
    public void aSwipedCardIsRemoved() throws Exception {
        Run run = new Run();
        try {
            CardsDesk desk = cards(run);
            synchronized (run.backend) {
                desk.cards.add(card(41L, "MASTER_CARD", "5454"));
                desk.cards.add(card(42L, "VISA", "4242"));
            }
            DriverCreditInfoActivity credit = creditPage(run);
            String paymentMethods = "Ph\u01b0\u01a1ng th\u1ee9c thanh to\u00e1n";
            until(run, () -> rows(credit, "options").contains(paymentMethods), 20000);
            tapRow(credit, "options", paymentMethods);
            CreditCardsActivity cards = run.waitFor(CreditCardsActivity.class, 20000);
            until(run, () -> rows(cards, "card_list_cards").size() == 2, 20000);

            swipeRow(cards, "card_list_cards", "* 5454");
            assertEquals(" removed", run.printed("saved card " + new Identifier(0L, 41L), 20000));
            until(run, () -> rows(cards, "card_list_cards").equals(Arrays.asList("* 4242")), 20000);
            assertEquals(1, desk.cards.size());
        } finally {
            run.close();
        }
    }

}
