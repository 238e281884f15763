package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Once the driver accepted the location policy on the main page, the bubble promo opens: the screen overlay, what it
 * does and its try-it button, which closes the promo and opens the screen overlay page (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.bubblepromo"})
public class BubblePromoTest {
    @Test(timeout = 180000)
    public void theAcceptedPolicyOpensThePromoWhoseButtonOpensTheOverlayPage() throws Exception {
        Run run = new Run();
        try {
            run.firstMainPage();
            run.tap(run.dialog(30000).getButton(AlertDialog.BUTTON_POSITIVE));
            DriverBubblePromoActivity promo = run.waitFor(DriverBubblePromoActivity.class, 30000);
            assertEquals("Screen overlay", Pages.text(promo, "bubble_promo_title"));
            assertTrue(Pages.text(promo, "bubble_promo_text"), Pages.text(promo, "bubble_promo_text").startsWith("Screen overlay allows you to see new orders on top of other apps"));
            assertEquals("Try it", Pages.text(promo, "bubble_promo_badge"));
            Pages.tap(promo, "bubble_promo_badge");
            DriverScreenOverlayActivity overlay = run.waitFor(DriverScreenOverlayActivity.class, 30000);
            assertTrue(promo.isFinishing());
            assertEquals("How does it work?", Pages.text(overlay, "title"));
        } finally {
            run.close();
        }
    }
}
