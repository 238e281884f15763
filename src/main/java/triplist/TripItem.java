package triplist;

import app.localization.LocalizedText;
import app.money.MoneyFormatter;
import app.trips.ActiveTrip;

/**
 * One row of the active trip list: the trip with the texts and price formatter to show it with.
 */
public final class TripItem {
    public final ActiveTrip trip;
    public final LocalizedText text;
    public final MoneyFormatter formatter;

    public TripItem(ActiveTrip trip, LocalizedText text, MoneyFormatter formatter) {
        this.trip = trip;
        this.text = text;
        this.formatter = formatter;
    }
}
