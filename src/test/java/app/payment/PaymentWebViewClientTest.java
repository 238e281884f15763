/*
 * Tests the WebViewClient each payment page sets on its WebView, calling it directly as the
 * WebView would. On the integration page, the http links in the test are consumed and handed to
 * the page's item consumer, while a tel: link goes to the dialer instead. On the 3-D Secure page,
 * the page-load callbacks toggle the progress view, and URL decisions go to an optional
 * urlHandler. The request helper wraps a URL for the shouldOverrideUrlLoading overload that takes
 * a WebResourceRequest.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.driver.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import payment2.IntegrationPage;

@RunWith(RobolectricTestRunner.class)
public class PaymentWebViewClientTest {

    /**
     * Builds a minimal request: main frame, user gesture, not a redirect, GET with no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void integrationPageLinksReachTheConsumerAndPhoneLinksTheDialer() {
        CustomIntegrationActivity activity = Robolectric.buildActivity(CustomIntegrationActivity.class).setup().get();
        List<Object> links = new ArrayList<>();
        // As the presenter binds the page (PaymentExtractor kind 15): its consumer becomes the screen's urlConsumer.
        ((IntegrationPage) activity.itemsLazy.getValue()).setOnItemSelected(links::add);
        WebView web = activity.findViewById(R.id.custom_integration_web);
        // The client is read from the Robolectric shadow, which returns the one the activity set
        // on the view.
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        // Both the string overload and the request overload return true, so the WebView does not
        // load these links itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://partner.test/pay?id=7"));
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://partner.test/done")));
        assertEquals(List.of("https://partner.test/pay?id=7", "https://partner.test/done"), links);

        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:+15550100")));
        // The tel: link does not reach the consumer; the count stays at the two earlier links.
        assertEquals(2, links.size());
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The dialer intent may be wrapped in a chooser; if so, the inner intent is unwrapped
        // before it is checked.
        if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
            started = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:+15550100", started.getDataString());
    }

    @Test
    public void secureCheckPageShowsProgressWhileLoadingAndLetsTheHandlerDecideUrls() {
        Card3DSecureActivity activity = Robolectric.buildActivity(Card3DSecureActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.card_3ds_web);
        View progress = activity.findViewById(R.id.card_3ds_progress);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        client.onPageStarted(web, "https://bank.test/acs", null);
        // onPageStarted shows the progress view, and onPageFinished hides it with GONE.
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, "https://bank.test/acs");
        assertEquals(View.GONE, progress.getVisibility());

        // Without a handler the page loads every URL itself; with one, the handler decides.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://bank.test/acs")));
        // The handler returns true only for the return address, so the bank's next step still
        // loads in the page.
        activity.urlHandler = url -> url.startsWith("https://return.test/");
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://return.test/3ds?ok=1")));
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://bank.test/acs/step2")));
    }
}
