package app.orderservice;

import app.offers.OfferCache;
import app.trips.Trip;
import com.google.firebase.messaging.o_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.Function;

/**
 * The preorder offers service: store.offerSource keeps the offers (c emits each changed offer, d is
 * the OfferCache). reserve asks the server, through the reserver its maker gives, to keep an offer
 * for the driver and emits the status answers; dismiss drops an offer for this driver.
 * Without a reserver, reserve fails at once. follow joins it to the session's offers.
 */
public final class MessageHandler {
    public final Store store = new Store();
    public Function<Trip, Observable> reserver;

    public Observable reserve(Trip offer) {
        if (reserver == null) {
            return Observable.error(new IllegalStateException("No channel to reserve offers"));
        }
        return reserver.apply(offer);
    }

    public void dismiss(Trip offer) {
        ((OfferCache) store.offerSource.d).remove(offer.getId());
        offer.declined = true;
        changes().onNext(offer);
    }

    /** Adds or updates an offer and tells the watchers. */
    public void put(Trip offer) {
        ((OfferCache) store.offerSource.d).put(offer);
        changes().onNext(offer);
    }

    /**
     * Keeps the session's scheduled offers (preorders) as offers gives them: as they come, and again once
     * answered (accepted or declined), so the watchers see each change.
     */
    public void follow(Observable offers) {
        offers.filter(offer -> ((Trip) offer).isPreorder()).subscribe(offer -> put((Trip) offer));
    }

    public Observable offerChanges() {
        return changes();
    }

    private PublishSubject<Trip> changes() {
        return (PublishSubject<Trip>) store.offerSource.c;
    }

    /** Where the offers are kept. */
    public static final class Store {
        public final o_2 offerSource = new o_2(null, null);

        public Store() {
            offerSource.c = PublishSubject.create();
            offerSource.d = new OfferCache();
        }
    }
}
