package store;

import app.messaging.SubscriptionManager;
import java.util.concurrent.Callable;

/**
 * Looks up the request stream kept for an order: kind 0 the accept, any other kind the decline.
 * Returns null, so Maybe.fromCallable completes empty, while no such request was made.
 */
public final class StoreQuery implements Callable<Object> {
    public final SubscriptionManager store;
    public final Object orderId;
    public final int kind;

    public StoreQuery(SubscriptionManager store, Object orderId, int kind) {
        this.store = store;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return (kind == 0 ? store.acceptedOffers : store.declinedOffers).get(orderId);
    }
}
