package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.webkit.WebView;
import app.cards.SavedCard;
import bridge.ThreeDSJsBridge;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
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
 * A top-up by a saved card whose bank asks for 3-D Secure: the wallet page's pay button opens the
 * check's page (the stand-in's, in the 3-D Secure page's web view); once the check passes there
 * (its Confirm, then the page's script telling the app through its bridge, which Robolectric's web
 * view does not run, so the test does both as the page does) the paid notice shows and the credit
 * page the new balance (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.securetopup"})
public class SecureTopUpTest {
    @Test(timeout = 180000)
    public void aCardThatAsksFor3dsIsPaidOnceTheCheckPasses() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            SavedCard card = card(31L, "VISA", "4242");
            synchronized (run.backend) {
                cards(run).cards.add(card);
                cards(run).secure.add(card.accountId);
            }
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            payTopUp(run, credit, "Card", "* 4242", "1234");

            String page = run.printed("top-up 1234 USD from " + card.accountId + ": 3-D Secure check at ", 20000);
            Card3DSecureActivity check = run.waitFor(Card3DSecureActivity.class, 20000);
            run.step();
            WebView web = view(check, "card_3ds_web");
            assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
            assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(page + "/pass").build()).execute().code());
            ((ThreeDSJsBridge) Shadows.shadowOf(web).getJavascriptInterface("ThreeDSJsBridge")).on3dsRequestCompleted();

            NotificationDetailsActivity notice = run.waitFor(NotificationDetailsActivity.class, 20000);
            assertTrue(check.isFinishing());
            assertEquals("12.34 USD", text(notice, "notification_details_title"));
            assertEquals("VISA * 4242", text(notice, "notification_details_text"));
            tap(notice, "back_button");
            until(run, () -> text(credit, "balance").equals("18.44 USD"), 10000);
        } finally {
            run.close();
        }
    }
}
