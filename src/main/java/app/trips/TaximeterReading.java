package app.trips;

import app.api.Money;

/** What the taximeter shows: metres driven and the fare for them. */
public final class TaximeterReading {
    public final double distance;
    public final Money fare;

    public TaximeterReading(double distance, Money fare) {
        this.distance = distance;
        this.fare = fare;
    }
}
