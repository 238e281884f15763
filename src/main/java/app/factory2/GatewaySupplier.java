package app.factory2;

import io.reactivex.rxjava3.core.Completable;

/**
 * Arguments of the 3DS page screen a wallet top-up flow opens (kind 1): the presenter, the page's
 * URL and the request that cancels the payment when the driver leaves the page. Like
 * RequestSupplier it only carries them; get() throws until the 3DS page screen class is in the tree.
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

    /** Throws until the 3DS page screen is in the tree; the flows that open it fail with this. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("GatewaySupplier kind " + kind + ": the 3DS page screen is not written yet");
    }
}
