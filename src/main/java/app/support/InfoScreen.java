package app.support;

import app.connection.PushFallbackHandler;
import app.flow.ScreenBinding;
import app.mapping2.EventFactory;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.presentation.events.BackNotificationEvent;
import app.signin.MessageFormatter;
import app.view.ScreenView;
import notices.NoticeInfo;

/**
 * A screen that only informs: a title and a text under it (the notice view of ScreenBinding kind
 * 5), closed by its back or action button.
 */
public final class InfoScreen extends MessageFormatter {
    public final String title;
    public final String subtitle;

    public InfoScreen(PushFallbackHandler handler, String title, String subtitle) {
        super(handler);
        this.title = title;
        this.subtitle = subtitle;
        eventFactory = new EventFactory(9);
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> new ScreenBinding(orderInfo, 5));
    }

    @Override
    public void onStart() {
        super.onStart();
        // No image and no action text: the notice page shows the title and the text only.
        NoticeInfo notice = new NoticeInfo(null, title, subtitle, null);
        emit(BackNotificationEvent.SHOW_NOTIFICATION, notice);
    }

    @Override
    public void handleEvent(LabeledValue event) {
        // Both the back and the action button close the screen.
        close();
    }
}
