package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.webkit.WebView;
import app.api.Identifier;
import bridge.ThreeDSJsBridge;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A top-up by a card whose bank asks for 3-D Secure, added first on the saved cards page (the credit page's
 * payment methods option, left by its back arrow): the top-up by card offers it, and the wallet page's pay button opens the
 * check's page (the stand-in's, in the 3-D Secure page's web view); once the check passes there
 * (its Confirm, then the page's script telling the app through its bridge, which Robolectric's web
 * view does not run, so the test does both as the page does) the paid notice shows and the credit
 * page the new balance (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.securetopup"})
public class SecureTopUpTest {
    static final String PAYMENT_METHODS = "Ph\u01b0\u01a1ng th\u1ee9c thanh to\u00e1n";

    @Test(timeout = 180000)
    public void aCardThatAsksFor3dsIsPaidOnceTheCheckPasses() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            // The card the driver adds (the stand-in's first new account) is one whose bank asks for the check.
            Identifier added = new Identifier(0L, 100L);
            synchronized (run.backend) {
                cards(run).secure.add(added);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            until(run, () -> rows(credit, "options").contains(PAYMENT_METHODS), 20000);
            tapRow(credit, "options", PAYMENT_METHODS);
            CreditCardsActivity cards = run.waitFor(CreditCardsActivity.class, 20000);
            tap(cards, "card_list_add");
            AddCreditCardActivity form = run.waitFor(AddCreditCardActivity.class, 20000);
            AddCardTest.type(form, "card_form_card_number", "5100000000065100");
            AddCardTest.type(form, "card_form_expire_date", "0931");
            AddCardTest.type(form, "card_form_cvv", "123");
            tap(form, "card_form_add_card");
            assertEquals(" added: MASTER_CARD * 5100 09/2031", run.printed("saved card " + added, 20000));
            until(run, () -> form.isFinishing() && rows(cards, "card_list_cards").equals(java.util.Arrays.asList("* 5100")), 20000);
            tap(cards, "card_list_toolbar");
            until(run, () -> cards.isFinishing() && run.page == credit, 10000);
            payTopUp(run, credit, "Card", "* 5100", "1234");

            String page = run.printed("top-up 1234 USD from " + added + ": 3-D Secure check at ", 20000);
            Card3DSecureActivity check = run.waitFor(Card3DSecureActivity.class, 20000);
            run.step();
            WebView web = view(check, "card_3ds_web");
            assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
            assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(page + "/pass").build()).execute().code());
            ((ThreeDSJsBridge) Shadows.shadowOf(web).getJavascriptInterface("ThreeDSJsBridge")).on3dsRequestCompleted();

            NotificationDetailsActivity notice = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertTrue(check.isFinishing());
            assertEquals("12.34 USD", text(notice, "notification_details_title"));
            assertEquals("MC * 5100", text(notice, "notification_details_text"));
            tap(notice, "back_button");
            until(run, () -> text(credit, "balance").equals("18.44 USD"), 10000);
        } finally {
            run.close();
        }
    }
}
