package history;

import app.localization.LocalizedText;
import app.money.PriceFormatter;
import app.trips.TripRecord;

/**
 * One row of the trip history: the record, its position counter, whether it is the first row,
 * and the texts and formatter to show it with.
 */
public final class TripSummary {
    public final TripRecord record;
    public final int counter;
    public final boolean isFirst;
    public final LocalizedText text;
    public final PriceFormatter formatter;

    public TripSummary(TripRecord record, int counter, boolean isFirst, LocalizedText text, PriceFormatter formatter) {
        this.record = record;
        this.counter = counter;
        this.isFirst = isFirst;
        this.text = text;
        this.formatter = formatter;
    }
}
