package payment2;

import android.webkit.WebView;
import app.map.view.AddressField;
import app.ui.view.ItemsView;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import java.util.function.Consumer;

/**
 * The custom integration screen's page (its web view): setValue loads the page's URL, and the
 * consumer given to setOnItemSelected becomes the screen's urlConsumer, which the screen's link
 * client (app.payment.PaymentWebViewClient type 3) hands every link the page opens except tel:
 * ones. The view under id must be a WebView, and links reach the consumer only once that
 * client is set on it.
 */
public final class IntegrationPage extends AddressField implements ItemsView {
    public final CustomIntegrationActivity activity;

    public IntegrationPage(CustomIntegrationActivity activity, int id) {
        super(activity, id);
        this.activity = activity;
    }

    /** Loads the page at the URL given; null shows an empty page. */
    @Override
    public void setValue(Object value) {
        ((WebView) view).loadUrl(value == null ? "about:blank" : String.valueOf(value));
    }

    @Override
    public void setOnItemSelected(Consumer<Object> fn) {
        activity.urlConsumer = fn == null ? null : fn::accept;
    }
}
