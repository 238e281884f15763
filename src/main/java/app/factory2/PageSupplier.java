package app.factory2;

import app.support.NotificationCenterPresenter;

import java.util.function.Supplier;

/**
 * Makes a side menu page for a flow to open, picked by kind: 0 the notification center.
 * Any other kind throws, no other page is opened this way.
 */
public final class PageSupplier implements Supplier<Object> {
    public final PaymentCoordinator presenter;
    public final int kind;

    public PageSupplier(PaymentCoordinator presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalArgumentException("PageSupplier kind " + kind);
        }
        return new NotificationCenterPresenter(presenter.handler);
    }
}
