package app.feedback;

import app.api.AddAppFeedbackResponse;
import app.api.DatabaseCallback;
import app.api.FeedbackTopic;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.BaseScreen;
import app.driver.DriverBinding;
import app.driver.DriverScreenView;
import app.driver.SlotPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;

/**
 * The app feedback's details page (FeedbackDetailsActivity), opened from the feedback topics page with
 * the topic chosen: its title names the topic, the driver types the feedback in its message field, and
 * send sends the topic with the text (message 1211, app.api.DatabaseCallback); an empty text sends
 * nothing. Once the server has taken it (AddAppFeedbackResponse's success) the page closes with sent
 * set, and the topics page closes after it.
 */
public final class FeedbackDetailsScreen extends BaseScreen {
    /** The page's actions: back, the message typed, send. */
    public enum Action { EXIT, MESSAGE_CHANGED, SEND }

    public final FeedbackTopic topic;
    public String text = "";
    public boolean sent;

    public FeedbackDetailsScreen(PushFallbackHandler handler, FeedbackTopic topic) {
        super(handler);
        this.topic = topic;
    }

    @Override
    public void inject(ServiceGraph graph) {
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        Page page = new Page(orderInfo);
        Views views = (Views) page.delegate;
        views.title.setValue(page.context.strings().feedbackTitle() + ": " + page.context.strings().feedbackTopic(topic.value));
        views.message.setHint(page.context.strings().feedbackMessageHint());
        views.send.setValue(page.context.strings().feedbackSend());
        return page;
    }

    @Override
    public void handleEvent(LabeledValue event) {
        switch ((Action) event.type) {
            case EXIT:
                close();
                return;
            case MESSAGE_CHANGED:
                text = String.valueOf(event.value);
                return;
            default:
                if (text.trim().isEmpty()) {
                    return;
                }
                DatabaseCallback feedback = new DatabaseCallback();
                feedback.topic = topic;
                feedback.text = text;
                disposables.add(getSession().send(feedback).subscribe(answer -> {
                    if (answer instanceof AddAppFeedbackResponse && Boolean.TRUE.equals(((AddAppFeedbackResponse) answer).success)) {
                        sent = true;
                        close();
                    }
                }, error -> logger.error("Error on sending the feedback.", error)));
        }
    }

    static LabeledValue event(Action action, Object value) {
        return new LabeledValue(action, value) {
        };
    }

    /** The page's view side. */
    public static final class Page extends DriverScreenView {
        public Page(OrderInfo orderInfo) {
            super(orderInfo, 0);
        }

        @Override
        public BaseDelegate createView() {
            return new Views(this);
        }
    }

    /** The page's views by their id names in FeedbackDetailsActivity's layout: title, the message field's input, send. */
    public static final class Views extends DriverBinding {
        public final SlotPresenter title;
        public final SlotPresenter message;
        public final SlotPresenter send;

        public Views(PresenterContext context) {
            super(context);
            title = slot("feedback_details_title");
            message = slot("textfield_input");
            message.onText(typed -> event(Action.MESSAGE_CHANGED, typed));
            send = slot("feedback_details_send");
            send.onTap(() -> event(Action.SEND, null));
        }
    }
}
