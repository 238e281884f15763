package app.factory2;

import io.reactivex.rxjava3.core.Completable;

/**
 * Arguments of the 3DS page screen a wallet top-up flow opens (kind 1): the presenter, the page's
 * URL and the request that cancels the payment when the driver leaves the page; get() makes the
 * 3DS page screen (threeds.ThreeDsController) with them.
 */
public final class GatewaySupplier implements java.util.function.Supplier<Object> {
    public final PaymentCoordinator presenter;
    public final String url;
    public final Completable cancel;
    public final int kind;

    public GatewaySupplier(PaymentCoordinator presenter, String url, Completable cancel, int kind) {
        this.presenter = presenter;
        this.url = url;
        this.cancel = cancel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new threeds.ThreeDsController(presenter.handler, url, cancel);
    }
}
