package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.BaseScreen;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import java.util.function.Function;

/**
 * A driver screen (ScreenFactory index 13: the side menu's feedback entry, shown in
 * FeedbackTopicsActivity) whose status controller may show an incoming offer on top of it. Its
 * events are not known in this part; its view is the feedback topics page (TopicsPage) unless
 * whoever opens it sets views. No texts or topics reach it yet, so the page shows none.
 */
public final class SignInScreen extends BaseScreen {
    public Function<OrderInfo, BasePresenter> views = TopicsPage::new;

    /** The feedback topics page's view side (its views in FeedbackTopicsActivity). */
    public static final class TopicsPage extends BasePresenter {
        public TopicsPage(OrderInfo orderInfo) {
            super(orderInfo, 0);
        }

        @Override
        public io.reactivex.rxjava3.core.Observable createEvents() {
            return io.reactivex.rxjava3.core.Observable.never();
        }

        @Override
        public app.screens.BaseDelegate createView() {
            return new TopicsBinding(this);
        }

        @Override
        public void handleEvent(app.model.TaggedValue event) {
        }
    }

    /** The feedback topics page's views, found in FeedbackTopicsActivity: its title and topic list. */
    public static final class TopicsBinding extends app.controller.ExtendedController {
        public final app.screens.SimplePresenter title;
        public final app.screens.SimplePresenter topics;

        public TopicsBinding(app.screens.PresenterContext context) {
            super(context);
            title = new app.screens.SimplePresenter(this, new app.ui.presenter.ViewModelSelector(18));
            topics = new app.screens.SimplePresenter(this, new app.ui.presenter.ViewModelSelector(19));
        }
    }

    public SignInScreen(PushFallbackHandler handler) {
        super(handler);
    }

    @Override
    public void inject(ServiceGraph graph) {
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
