package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.webkit.WebView;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The credit page's Stripe option (opened by the side menu's credit entry) opens the Stripe payout page: its title, text and two buttons; "I already have
 * a Stripe account" shows the note to contact the manager, and creating an account opens the onboarding
 * link the stand-in gives in the web page (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.stripepayout"})
public class StripePayoutTest {
    @Test(timeout = 180000)
    public void stripePageOpensTheOnboardingLink() throws Exception {
        Run run = new Run();
        try {
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> rows(credit, "options").contains("Create a Stripe account"), 20000);
            tapRow(credit, "options", "Create a Stripe account");

            DriverStripeInfoActivity stripe = run.waitFor(DriverStripeInfoActivity.class, 20000);
            assertEquals("Payouts via Stripe", text(stripe, "stripe_info_title"));
            assertEquals("Get payouts via your Stripe account", text(stripe, "stripe_info_text"));
            assertEquals("I already have a Stripe account", text(stripe, "stripe_info_block_b"));
            assertFalse(view(stripe, "stripe_info_note").isShown());
            tap(stripe, "stripe_info_block_b");
            run.step();
            assertTrue(view(stripe, "stripe_info_note").isShown());
            assertTrue(text(stripe, "stripe_info_note").startsWith("Please contact your taxi manager"));

            assertEquals("Create a Stripe account", text(stripe, "stripe_info_block_a"));
            tap(stripe, "stripe_info_block_a");
            String link = run.printed("stripe link ", 20000);
            assertEquals(run.backend.url() + "/stripe/connect/1", link);
            WebBrowserActivity web = run.waitFor(WebBrowserActivity.class, 20000);
            until(run, () -> link.equals(Shadows.shadowOf((WebView) view(web, "web_browser_page")).getLastLoadedUrl()), 10000);
        } finally {
            run.close();
        }
    }
}
