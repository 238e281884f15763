package app.offers;

import app.driver.offer.IncomingOfferPresenter;
import app.trips.Trip;

/** The offer a driver is being shown: the offered trip and the presenter of its offer screen. */
public final class TripOffer {
    public final Trip trip;
    public final IncomingOfferPresenter presenter;

    public TripOffer(Trip trip, IncomingOfferPresenter presenter) {
        this.trip = trip;
        this.presenter = presenter;
    }
}
