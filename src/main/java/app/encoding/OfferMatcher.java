/*
 * Checks an offer against existing trips. apply answers whether any element of a collection passes
 * TripMatcher with index 3 for the offer. test answers whether one trip has the same id as the
 * offer.
 */
package app.encoding;

import app.tasks2.TripMatcher;

import app.api.Identifier;

import app.trips.ActiveTrip;

import java.util.Collection;
import java.util.Objects;

/**
 * Compares trips with the given trip by their summary id.
 */
public final class OfferMatcher implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function {

    /**
     * The trip to compare with.
     */
    public final ActiveTrip offer;

    public OfferMatcher(ActiveTrip offer) {
        this.offer = offer;
    }

    @Override
    public final Object apply(Object listObject) {
        Collection list = (Collection) listObject;
        return list.stream().anyMatch(new TripMatcher(offer, 3));
    }
    @Override
    public final boolean test(Object existingOfferObject) {
        ActiveTrip existingOffer = (ActiveTrip) existingOfferObject;
        Identifier existingId = existingOffer.getId();
        Identifier offerId = offer.getId();
        Identifier defaultId = Identifier.DEFAULT;
        // Objects.equals treats two null ids as a match.
        return Objects.equals(existingId, offerId);
    }
}
