package requests;

import app.api.Identifier;
import app.offers.OfferCache;
import app.trips.Trip;

import com.google.firebase.messaging.o_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The arrival time the driver set for an offer (IncomingOfferPresenter.setEta), handed on when
 * subscribed: the offer that the offers' driver state holder (client) keeps (its state d) takes it
 * as its ETA, which its accept then carries as the arrival time, and the holder's updates (c) get
 * the offers again. No file gives a server request for it of its own. An offer the holder no longer
 * keeps takes nothing; a client without updates fails the Completable.
 */
public final class SetEtaRequest implements Supplier<CompletableSource> {
    public final Object client;
    public final Identifier offerId;
    public final long eta;

    public SetEtaRequest(Object client, Identifier offerId, long eta) {
        this.client = client;
        this.offerId = offerId;
        this.eta = eta;
    }

    @Override
    public CompletableSource get() {
        return Completable.fromAction(() -> {
            OfferCache offers = (OfferCache) ((o_2) client).d;
            Trip offer;
            synchronized (offers) {
                offer = offers.offers.get(offerId);
            }
            if (offer != null) {
                offer.eta = eta;
                ((Subject) ((o_2) client).c).onNext(offers.snapshot());
            }
        });
    }
}
