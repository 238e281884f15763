package app.signin;

import app.api.AppFeedbackConfigMessage;
import app.api.FeedbackTopic;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.BaseScreen;
import app.feedback.FeedbackDetailsScreen;
import app.feedback.FeedbackSubject;
import app.logging.TaggedWrapper;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.ui.event.TopicEvent;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A driver screen (ScreenFactory index 13: the side menu's feedback entry, shown in
 * FeedbackTopicsActivity) whose status controller may show an incoming offer on top of it: the app
 * feedback's topics page. Its view is the feedback topics page (TopicsPage) unless whoever opens it
 * sets views: its title and the topics of the server's app feedback config (each config that comes
 * shows again). A topic chosen (TopicEvent.SELECT_TOPIC, its FeedbackTopic) opens the details page
 * (FeedbackDetailsScreen in FeedbackDetailsActivity), and once the feedback was sent there this page
 * closes too; EXIT closes it.
 */
public final class SignInScreen extends BaseScreen {
    public Function<OrderInfo, BasePresenter> views = TopicsPage::new;
    public FeedbackSubject feedback;
    public ScreenPresenter opener;
    /** The topics page shown (null before its view is made, or when views gives another). */
    public TopicsPage page;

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

        /** The topics the page offers: the config's (none without a config). */
        public final List<Object> topics = new ArrayList<>();

        public void show(AppFeedbackConfigMessage config) {
            topics.clear();
            if (config != null && config.topics != null) {
                topics.addAll(config.topics);
            }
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
        feedback = graph.feedback;
        opener = ((TaggedWrapper) graph.presenterSource).screenPresenter();
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> {
            BasePresenter view = views.apply(orderInfo);
            if (view instanceof TopicsPage) {
                page = (TopicsPage) view;
                ((TopicsBinding) page.delegate).title.setValue(page.strings().feedbackTitle());
                page.show(feedback == null ? null : feedback.config);
            }
            return view;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (feedback != null) {
            disposables.add(((Observable<Object>) feedback.subject).subscribe(config -> {
                if (page != null) {
                    page.show((AppFeedbackConfigMessage) config);
                }
            }));
        }
    }

    @Override
    public void handleEvent(LabeledValue event) {
        if (event.type != TopicEvent.SELECT_TOPIC) {
            close();
            return;
        }
        FeedbackTopic topic = (FeedbackTopic) event.value;
        disposables.add(opener.router.show(this, () -> new FeedbackDetailsScreen(handler, topic),
                id -> ((app.driver3.RouterHost) opener.navigator).navigate(FeedbackDetailsActivity.class, (Integer) id, app.ui.contract.ScreenTransition.RIGHT_TO_LEFT))
                .subscribe(details -> {
                    if (((FeedbackDetailsScreen) details).sent) {
                        close();
                    }
                }));
    }
}
