package app.factory2;

import app.notifications.NotificationDetails;
import app.support.CardListPresenter;

import java.util.function.Supplier;

/**
 * Makes the screen of one notification for a flow to open, picked by kind: 1 opened from the
 * notification center (back arrow), any other kind opened on its own (back shown as a cross).
 */
public final class FlagSupplier implements Supplier<Object> {
    public final PaymentCoordinator presenter;
    public final NotificationDetails details;
    public final int kind;

    public FlagSupplier(PaymentCoordinator presenter, NotificationDetails details, int kind) {
        this.presenter = presenter;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new CardListPresenter(presenter.handler, details, kind != 1);
    }
}
