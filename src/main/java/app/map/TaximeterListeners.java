package app.map;

import app.messages.Taximeter;
import app.messages.TaximeterLeg;
import logging.Logger;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Shared by the taximeter trackers: their log, and the leg that time and distance added to a
 * taximeter also go to (its last leg; empty when it has none).
 */
public final class TaximeterListeners {
    public static final Logger LOGGER = Logger.forClass(TaximeterListeners.class);

    public static Optional<TaximeterLeg> listenerFor(Taximeter taximeter) {
        ArrayList legs = taximeter.taximeterLegs;
        return legs == null || legs.isEmpty() ? Optional.empty() : Optional.ofNullable((TaximeterLeg) legs.get(legs.size() - 1));
    }
}
