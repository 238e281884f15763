package calculation;

import app.map.PriceCalculator;
import app.map.PriceResult;
import app.messages.Tariff;

import money.TripState;

/**
 * Fare calculation for a trip state, handing the state's parts to PriceCalculator.
 */
public final class FareCalculator {
    private FareCalculator() {
    }

    public static PriceResult calculate(Tariff tariff, TripState state, double multiplier) {
        return PriceCalculator.calculateFare( tariff, state.currency, state.taximeter, state.ignoreStartPrice, multiplier );
    }
}
