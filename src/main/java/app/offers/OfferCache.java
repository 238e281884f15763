package app.offers;

import app.api.Identifier;
import app.trips.Trip;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The preorder offers known now, by offer id in arrival order; snapshot copies them. */
public final class OfferCache {
    public final LinkedHashMap<Identifier, Trip> offers = new LinkedHashMap<>();

    public synchronized void put(Trip offer) {
        offers.put(offer.getId(), offer);
    }

    public synchronized Trip remove(Identifier id) {
        return offers.remove(id);
    }

    public synchronized ArrayList snapshot() {
        return new ArrayList<>(offers.values());
    }
}
