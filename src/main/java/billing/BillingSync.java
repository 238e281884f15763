package billing;

import core.Container;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import purchases.PurchaseState;

/**
 * Keeps the billing client's record in line with the purchase state: refresh loads the record from
 * the source and stores it in the state and the client.
 */
public final class BillingSync {
    public final PurchaseState state;
    public final Container client;
    public final Single<PurchaseState.Record> source;

    public BillingSync(PurchaseState state, Container client, Single<PurchaseState.Record> source) {
        this.state = state;
        this.client = client;
        this.source = source;
    }

    public Completable refresh() {
        return source.doOnSuccess(record -> {
            state.lastRecord = record;
            client.accept(record);
        }).ignoreElement();
    }
}
