package threeds;

import android.app.Activity;
import android.webkit.WebView;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.controller.ExtendedController;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import app.ui.event.ThreeDsEvent;
import app.ui.event.ThreeDsEventData;
import app.view.ScreenView;
import com.lanviren.taxi.driver.R;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The 3-D Secure check of a card payment (the screen a wallet top-up opens, GatewaySupplier kind 1,
 * in Card3DSecureActivity): its view loads the check's page (url); events carries what the page
 * reports (ThreeDsEventData: CARD_3DS_FINISHED once the page's script says the check is done, which
 * ends the screen with the check passed). Any action of the view (leaving the page) cancels the
 * payment (cancel) and ends the screen without a result.
 */
public final class ThreeDsController extends app.signin.MessageFormatter {
    public final Subject<Object> events = PublishSubject.create().toSerialized();
    public final String url;
    public final Completable cancel;
    /** TRUE once the page told the check's end; null while it did not. */
    public Boolean passed;

    public ThreeDsController(PushFallbackHandler handler, String url, Completable cancel) {
        super(handler);
        this.url = url;
        this.cancel = cancel;
    }

    public Observable<Object> observeEvents() {
        return events.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        disposables.add(events.subscribe(event -> {
            if (((ThreeDsEventData) event).type == ThreeDsEvent.CARD_3DS_FINISHED) {
                passed = Boolean.TRUE;
                close();
            }
        }));
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> new PageView(orderInfo, url));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        cancel.onErrorComplete().subscribe();
        close();
    }

    /** The check's page: the activity's web view loads url once it is shown. */
    public static final class PageView extends BasePresenter {
        public PageView(OrderInfo info, String url) {
            super(info, 0);
            ((Page) delegate).url = url;
        }

        @Override
        public Observable createEvents() {
            return Observable.never();
        }

        @Override
        public BaseDelegate createView() {
            return new Page(this);
        }

        @Override
        public void handleEvent(TaggedValue value) {
        }

        /** The page's web view. */
        public static final class Page extends ExtendedController {
            public String url;
            public final app.screens.BasePresenter web;

            public Page(PresenterContext context) {
                super(context);
                web = new app.screens.BasePresenter(this, host -> ((Activity) host).findViewById(R.id.card_3ds_web)) {
                    @Override
                    public void onBind(Object view) {
                        super.onBind(view);
                        if (view instanceof WebView && url != null) {
                            ((WebView) view).loadUrl(url);
                        }
                    }
                };
            }
        }
    }
}
