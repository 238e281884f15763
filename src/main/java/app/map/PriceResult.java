/*
 * Pairs a calculated fare with the cost multiplier calculateFare actually applied.
 */
package app.map;

import app.api.Money;

public final class PriceResult {
    public final Money amount;
    public final double multiplier;

    public PriceResult(Money amount, double multiplier) {
        this.amount = amount;
        this.multiplier = multiplier;
    }
}
