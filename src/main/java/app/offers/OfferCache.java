package app.offers;

import app.api.Identifier;
import app.trips.Trip;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The offers known now (preorder or instant), by offer id in arrival order; snapshot (also l()) copies them. */
public final class OfferCache implements Cd.c_2 {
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

    @Override
    public Object l() {
        return snapshot();
    }
}
