package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static start.MoneyPages.*;

import android.widget.TextView;
import backend.CardsDesk;
import com.google.android.material.textfield.TextInputLayout;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with a saved card adds one on the saved cards page (from the credit page's payment methods
 * option): its add button opens the card form, where a number of no card type the form takes shows the
 * form's error and sends nothing; a Visa's number, expiry and security code typed and added reach the
 * stand-in, which keeps the card, and the saved cards page lists it with the added notice (a sandbox of
 * its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.addcard"})
public class AddCardTest {
    @Test(timeout = 180000)
    public void aTypedCardIsAddedAndARefusedNumberIsNot() throws Exception {
        Run run = new Run();
        try {
            CardsDesk desk = cards(run);
            synchronized (run.backend) {
                desk.cards.add(card(41L, "MASTER_CARD", "5454"));
            }
            DriverCreditInfoActivity credit = creditPage(run);
            String paymentMethods = "Ph\u01b0\u01a1ng th\u1ee9c thanh to\u00e1n";
            until(run, () -> rows(credit, "options").contains(paymentMethods), 20000);
            tapRow(credit, "options", paymentMethods);
            CreditCardsActivity cards = run.waitFor(CreditCardsActivity.class, 20000);
            until(run, () -> rows(cards, "card_list_cards").equals(Arrays.asList("* 5454")), 20000);
            tap(cards, "card_list_add");

            AddCreditCardActivity form = run.waitFor(AddCreditCardActivity.class, 20000);
            type(form, "card_form_card_number", "1234567890123456");
            type(form, "card_form_expire_date", "1229");
            type(form, "card_form_cvv", "123");
            assertEquals("Add card", text(form, "card_form_add_card"));
            tap(form, "card_form_add_card");
            run.step();
            assertEquals("Invalid card number", error(form, "card_form_card_number"));
            assertFalse(run.backend.printed().contains("added"));

            type(form, "card_form_card_number", "4111111111111111");
            assertEquals("4111 1111 1111 1111", field(form, "card_form_card_number").getText().toString());
            tap(form, "card_form_add_card");
            assertEquals(" added: VISA * 1111 12/2029", run.printed("saved card " + new app.api.Identifier(0L, 100L), 20000));
            until(run, () -> form.isFinishing() && rows(cards, "card_list_cards").size() == 2, 20000);
            assertEquals(Arrays.asList("* 5454", "* 1111"), rows(cards, "card_list_cards"));
            assertEquals("The card was added.", text(cards, "card_list_hint"));
            assertEquals(2, desk.cards.size());
        } finally {
            run.close();
        }
    }

    static TextField field(AddCreditCardActivity form, String name) {
        return view(form, name);
    }

    /** Types text into a shown form field. */
    static void type(AddCreditCardActivity form, String name, String text) {
        TextField field = field(form, name);
        org.junit.Assert.assertTrue(name + " is not shown", field.isShown() && field.isEnabled());
        ((TextView) field.getEditor().getView()).setText(text);
    }

    static String error(AddCreditCardActivity form, String name) {
        CharSequence error = ((TextInputLayout) field(form, name).getLayoutHolder().getView()).getError();
        return error == null ? null : error.toString();
    }
}
