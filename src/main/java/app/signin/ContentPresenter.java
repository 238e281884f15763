package app.signin;

import android.app.Activity;
import android.webkit.WebView;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.controller.ExtendedController;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import com.lanviren.taxi.driver.R;
import io.reactivex.rxjava3.core.Observable;

/**
 * A screen that shows a page of content: the web page at url (a link the server gave, such as the
 * payout account setup page), loaded in the WebView with id web_browser_page of the hosting activity. Any
 * action of its view closes it. Made without a url (the image kind, which sends its image as
 * SHOW_IMAGE) it loads no page; the image is only kept as the screen's view state.
 */
public class ContentPresenter extends MessageFormatter {
    public final String url;

    public ContentPresenter(PushFallbackHandler handler) {
        this(handler, null);
    }

    public ContentPresenter(PushFallbackHandler handler, String url) {
        super(handler);
        this.url = url;
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> new ContentView(orderInfo, url));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }

    /** The view side: the page's WebView, given the url to load. */
    public static final class ContentView extends BasePresenter {
        public ContentView(OrderInfo orderInfo, String url) {
            super(orderInfo, 0);
            if (url != null) {
                ((ContentBinding) delegate).page.setValue(url);
            }
        }

        @Override
        public Observable createEvents() {
            return Observable.never();
        }

        @Override
        public app.screens.BaseDelegate createView() {
            return new ContentBinding(this);
        }

        @Override
        public void handleEvent(TaggedValue event) {
        }
    }

    /** The page's WebView (web_browser_page in the hosting activity): a text value is loaded as a url. */
    public static final class ContentBinding extends ExtendedController {
        public final SimplePresenter page;

        public ContentBinding(PresenterContext context) {
            super(context);
            page = new SimplePresenter(this, host -> new UrlView(((Activity) host).findViewById(R.id.web_browser_page)));
        }
    }

    static final class UrlView implements app.ui.view.ValueView {
        final WebView view;

        UrlView(WebView view) {
            this.view = view;
        }

        @Override
        public void setValue(Object value) {
            if (value != null) {
                view.loadUrl(value.toString());
            }
        }

        @Override
        public void setVisible(boolean visible) {
            view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        @Override
        public void setEnabled(boolean enabled) {
            view.setEnabled(enabled);
        }
    }
}
