package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import app.api.Identifier;
import app.cards.SavedCard;
import backend.CardsDesk;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with two saved cards tops up by card (the credit page's top-up, the method page's card row):
 * the amount page takes the first card, its amount field labelled with the currency; tapping its account field opens the saved cards to choose from,
 * where the other card's row is chosen: the stand-in keeps it as the active card, the page closes and the
 * amount page's account field shows the chosen card (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.topupaccount"})
public class TopUpAccountTest {
    @Test(timeout = 180000)
    public void theAccountFieldChoosesASavedCard() throws Exception {
        Run run = new Run();
        try {
            CardsDesk desk = cards(run);
            SavedCard other = card(42L, "VISA", "4242");
            synchronized (run.backend) {
                desk.cards.add(card(41L, "MASTER_CARD", "5454"));
                desk.cards.add(other);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            tap(credit, "primary_action");
            SelectTopUpMethodActivity methods = run.waitFor(SelectTopUpMethodActivity.class, 20000);
            run.step();
            tapItem(methods, "loading_indicator", "text_field", "Card");
            TopUpActivity amountPage = run.waitFor(TopUpActivity.class, 20000);
            until(run, () -> text(amountPage, "payment_account_field").endsWith("* 5454"), 10000);
            com.lanviren.taxi.design.customviews.TextField amount = view(amountPage, "top_up_amount");
            assertEquals("Amount, USD", String.valueOf(((com.google.android.material.textfield.TextInputLayout) amount.getLayoutHolder().getView()).getHint()));

            tap(amountPage, "payment_account_field");
            CreditCardsActivity cards = run.waitFor(CreditCardsActivity.class, 20000);
            until(run, () -> rows(cards, "card_list_cards").equals(Arrays.asList("* 5454", "* 4242")), 20000);
            tapRow(cards, "card_list_cards", "* 4242");
            assertEquals(" chosen", run.printed("saved card " + new Identifier(0L, 42L), 20000));
            until(run, () -> cards.isFinishing() && text(amountPage, "payment_account_field").endsWith("* 4242"), 20000);
            assertTrue(other.active);
            assertEquals(1L, desk.cards.stream().filter(card -> card.active).count());
        } finally {
            run.close();
        }
    }
}
