/*
 * Matches money in one given currency with a positive amount; applyDiscount uses it to pick a
 * coupon cap.
 */
package app.map;

import app.api.Currency;
import app.api.Money;

import java.util.function.Predicate;

public final class CurrencyAmountPredicate implements Predicate<Money> {
    public final Currency currency;
    public final int mode;

    public CurrencyAmountPredicate(Currency currency, int mode) {
        this.mode = mode;
        this.currency = currency;
    }

    @Override
    public boolean test(Money it) {
        // Currency is compared by identity, and both modes apply the same test.
        switch (mode) {
            case 1: {
                return it.currency == currency && it.amount > 0;
            }
            default: {
                return it.currency == currency && it.amount > 0;
            }
        }
    }
}
