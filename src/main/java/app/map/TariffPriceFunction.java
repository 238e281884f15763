/*
 * Adapts FareCalculator.calculate to a Function over trip states, with the tariff and price
 * multiplier fixed when the function is built.
 */
package app.map;

import app.messages.Tariff;

import money.TripState;

import calculation.FareCalculator;

import java.util.function.Function;

public final class TariffPriceFunction implements Function<TripState, Object> {
    public final Tariff tariff;
    public final double multiplier;

    public TariffPriceFunction(Tariff tariff, double multiplier) {
        this.tariff = tariff;
        this.multiplier = multiplier;
    }

    @Override
    public Object apply(TripState state) {
        return FareCalculator.calculate( tariff, state, multiplier );
    }
}
