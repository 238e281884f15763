package app.promo;

import app.core.EventRelay;

/** The promo service of the server: the promo screen asks it for the promos to show. */
public final class PromoApi {
    public final EventRelay.Api api;

    public PromoApi(EventRelay.Api api) {
        this.api = api;
    }
}
