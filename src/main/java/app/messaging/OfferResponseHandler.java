package app.messaging;

import app.api.Identifier;
import app.trips.Trip;
import io.reactivex.rxjava3.functions.Function;

/**
 * Takes the server's answer to an offer request (kind 1 accept, 0 decline): the offer is marked
 * accepted or declined, its stored stream is dropped and the offer is published again, so the
 * offer streams see the answer. The answer itself is passed on.
 */
public final class OfferResponseHandler implements Function<Object, Object> {
    public final SubscriptionManager deps;
    public final Trip offer;
    public final Identifier tripId;
    public final int kind;

    public OfferResponseHandler(SubscriptionManager deps, Trip offer, Identifier tripId, int kind) {
        this.deps = deps;
        this.offer = offer;
        this.tripId = tripId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        if (kind == 1) {
            offer.confirmed = true;
            deps.acceptedOffers.remove(tripId);
        } else {
            offer.declined = true;
            deps.declinedOffers.remove(tripId);
        }
        deps.offerSubject.onNext(offer);
        return response;
    }
}
