/*
 * Hands each list it receives, unchanged and unchecked, to the presenter as its SHOW_NOTIFICATIONS
 * state, which the presenter passes on to its view.
 */
package app.support;

import app.presentation.events.ProgressNotificationEvent;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the notifications the centre loaded, by kind: 0 shows them (SHOW_NOTIFICATIONS).
 * Any other kind throws.
 */
public final class NotificationListHandler implements Consumer<Object> {
    public final NotificationCenterPresenter presenter;
    public final int kind;

    public NotificationListHandler(NotificationCenterPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object notifications) {
        // The kind is checked on each call, not in the constructor, so a handler of any other kind
        // is built without error and throws only when the first list arrives.
        if (kind != 0) {
            throw new IllegalStateException("No notification list handler of kind " + kind);
        }
        presenter.setState(ProgressNotificationEvent.SHOW_NOTIFICATIONS, notifications);
    }
}
