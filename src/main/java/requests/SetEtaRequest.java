package requests;

import app.api.Identifier;
import app.util.HttpHeader;

import com.google.firebase.messaging.o_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The arrival time the driver set for an offer (IncomingOfferPresenter.setEta), handed on when
 * subscribed: the offers' driver state holder (client) gets it on its updates as the pair (offer
 * id, ETA in milliseconds). No file gives a server request for it, so it goes no further
 * than the holder's updates; a client without updates fails the Completable.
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
        return Completable.fromAction(() -> ((Subject) ((o_2) client).c).onNext(new HttpHeader(offerId, eta)));
    }
}
