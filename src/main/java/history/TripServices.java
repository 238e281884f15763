package history;

import app.money.PriceFormatter;

/**
 * Services the trip history screens format with.
 */
public interface TripServices {
    PriceFormatter getPriceFormatter();
}
