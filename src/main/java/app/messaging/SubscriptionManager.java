package app.messaging;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the offer repository (OfferHandler) works with: the socket the accept and decline requests
 * go by, the incoming offers, a subject re-publishing offers once handled, and the last accept and
 * decline stream per trip id, which offer screens look up again. Disposing disposables drops
 * the internal subscriptions but leaves the stored streams in the maps.
 */
public final class SubscriptionManager {
    /** Holds the socket client once the session has one; client is null until then. */
    public static final class SocketHolder {
        public volatile Object client;
    }

    /** The offers the server pushes. */
    public static final class OfferSource {
        public final Subject stream;

        public OfferSource(Subject stream) {
            this.stream = stream;
        }
    }

    /** The offers whose state changed, as the runtime events feature follows them (a plain PublishSubject). */
    public static final class Store {
        public final PublishSubject subject = PublishSubject.create();
        /** subject under the name the offer screens read it by. */
        public final PublishSubject changes = subject;
    }

    public final SocketHolder socketHolder;
    public final OfferSource offerSource;
    public final Subject offerSubject = PublishSubject.create().toSerialized();
    /** Offers whose accept or decline request failed (OfferErrorConsumer publishes them once the error is handled). */
    public final Subject offerErrors = PublishSubject.create().toSerialized();
    public final Map<Object, Single> acceptedOffers = new ConcurrentHashMap<>();
    public final Map<Object, Single> declinedOffers = new ConcurrentHashMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Gets every offer re-published on offerSubject (handled by accept or decline). */
    public final Store store = new Store();
    /** store under the name the offer screens read it by. */
    public final Store cache = store;
    /**
     * The offers' driver state holder (a com.google.firebase.messaging.o_2; c: its updates, a
     * PublishSubject; d: its current state, a Cd.c_2), set by whoever builds the manager; null
     * until then.
     */
    public Object client;

    public SubscriptionManager(SocketHolder socketHolder, OfferSource offerSource) {
        this.socketHolder = socketHolder;
        this.offerSource = offerSource;
        offerSubject.subscribe(store.subject);
    }

    /**
     * Makes client the offers' state holder: the offers not yet handled (an OfferCache as d), each
     * change of them published on c, as the offers come from the source or are re-published.
     */
    public SubscriptionManager trackOffers() {
        app.offers.OfferCache current = new app.offers.OfferCache();
        com.google.firebase.messaging.o_2 state = new com.google.firebase.messaging.o_2(this, null);
        PublishSubject changes = PublishSubject.create();
        state.c = changes;
        state.d = current;
        client = state;
        disposables.add(io.reactivex.rxjava3.core.Observable.merge((Subject) offerSource.stream, offerSubject).subscribe(value -> {
            app.trips.Trip offer = (app.trips.Trip) value;
            if (offer.handled) {
                current.remove(offer.getId());
            } else {
                current.put(offer);
            }
            changes.onNext(current.snapshot());
        }));
        return this;
    }
}
