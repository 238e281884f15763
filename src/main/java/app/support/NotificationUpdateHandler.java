package app.support;

import app.notifications.NotificationDetails;
import app.presentation.events.BackNotificationEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Follows the changes of the notification store for the notification details screen: test keeps
 * the changes of the shown notification (same id), accept shows the changed notification.
 */
public final class NotificationUpdateHandler implements Predicate<Object>, Consumer<Object> {
    public final CardListPresenter presenter;

    public NotificationUpdateHandler(CardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object change) {
        if (!(change instanceof NotificationDetails)) {
            return false;
        }
        NotificationDetails shown = (NotificationDetails) presenter.argument;
        return shown.id != null && shown.id.equals(((NotificationDetails) change).id);
    }

    @Override
    public void accept(Object change) {
        presenter.setState(BackNotificationEvent.SHOW_NOTIFICATION, change);
    }
}
