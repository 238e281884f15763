package app.money;

import app.api.Money;

/** Sums of money. */
public final class MoneyCalculator {
    private MoneyCalculator() {}

    /**
     * The sum of two amounts in the first one's currency; a null amount counts as nothing, so two
     * nulls give null. The currencies are not compared.
     */
    public static Money combine(Money first, Money second) {
        if (first == null || first.amount == null) {
            return second;
        }
        if (second == null || second.amount == null) {
            return first;
        }
        return new Money(first.amount + second.amount, first.currency);
    }
}
