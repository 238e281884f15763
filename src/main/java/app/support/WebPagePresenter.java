package app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.controller.ExtendedController;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.posting.PostData;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.signin.MessageFormatter;
import app.view.ScreenView;
import com.lanviren.taxi.driver.R;
import io.reactivex.rxjava3.core.Observable;
import java.nio.charset.StandardCharsets;

/**
 * A screen that shows a web page: POST_URL (a PostData) loads the page with a POST of its body,
 * OPEN_URL_EXTERNAL (a link) opens it in another app. Any action of its view closes it. The page's
 * WebView is found by id (web_page) in the hosting activity.
 */
public final class WebPagePresenter extends MessageFormatter {
    public WebPagePresenter(PushFallbackHandler handler) {
        super(handler);
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> new PageView(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }

    /** The page's view side: it shows what the screen sends. */
    public static final class PageView extends BasePresenter {
        public PageView(OrderInfo orderInfo) {
            super(orderInfo, 0);
        }

        @Override
        public Observable createEvents() {
            return Observable.never();
        }

        @Override
        public app.screens.BaseDelegate createView() {
            return new PageBinding(this);
        }

        @Override
        public void handleEvent(TaggedValue event) {
            PageBinding binding = (PageBinding) delegate;
            Object value = event.value;
            switch (event.type.ordinal()) {
                case 0: {
                    PostData post = (PostData) value;
                    binding.page.setValue(post);
                    return;
                }
                case 1: {
                    Object host = binding.attached;
                    if (host instanceof Activity && value != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(value)));
                        ((Activity) host).startActivity(intent);
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    /** The page's WebView: a PostData given as its value is loaded with a POST of its body. */
    public static final class PageBinding extends ExtendedController {
        public final SimplePresenter page;

        public PageBinding(PresenterContext context) {
            super(context);
            page = new SimplePresenter(this, host -> new PageWebView(((Activity) host).findViewById(R.id.web_page)));
        }
    }

    /** Loads what the page presenter is given. */
    static final class PageWebView implements app.ui.view.ValueView {
        final WebView view;

        PageWebView(WebView view) {
            this.view = view;
        }

        @Override
        public void setValue(Object value) {
            if (value instanceof PostData) {
                PostData post = (PostData) value;
                byte[] body = post.body == null ? new byte[0] : post.body.getBytes(StandardCharsets.UTF_8);
                view.postUrl(post.url, body);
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
