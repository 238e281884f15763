package app.clicks;

import app.controller.BasePresenter;
import app.notificationui.NotificationListBinding;
import ui.event.NotificationListAction;

/**
 * A click on the notification centre, chosen by kind: 17 the action button, which asks the
 * centre to sync and load its notifications again (sent through the binding's actions). Any
 * other kind throws when clicked.
 */
public final class NotificationClickListener implements Runnable {
    public final BasePresenter screen;
    public final int kind;

    public NotificationClickListener(BasePresenter screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 17) {
            throw new IllegalStateException("No notification click of kind " + kind);
        }
        ((NotificationListBinding) screen.binding).actions.onNext(NotificationListAction.LOAD_MORE);
    }
}
