package app.messaging;

import app.trips.Trip;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles a failed offer request (kind 1 accept, 0 decline): the offer counts as unhandled again,
 * its stored stream is dropped and the offer goes to the error stream (OfferHandler.errors).
 */
public final class OfferErrorConsumer implements Consumer<Throwable> {
    public final SubscriptionManager deps;
    public final Trip offer;
    public final int kind;

    public OfferErrorConsumer(SubscriptionManager deps, Trip offer, int kind) {
        this.deps = deps;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        offer.handled = false;
        if (kind == 1) {
            deps.acceptedOffers.remove(offer.getId());
        } else {
            deps.declinedOffers.remove(offer.getId());
        }
        deps.offerErrors.onNext(offer);
    }
}
