package app.util;

import app.api.Money;

/**
 * Sums and differences of two amounts. A null side counts as nothing; both sides must be in the
 * same currency (IllegalArgumentException otherwise). The result takes the first side's currency.
 */
public final class MoneyMath {
    private MoneyMath() {
    }

    public static Money add(Money a, Money b) {
        return combine(a, b, 1);
    }

    public static Money subtract(Money a, Money b) {
        return combine(a, b, -1);
    }

    private static Money combine(Money a, Money b, int sign) {
        if (b == null || b.amount == null) return a;
        if (a == null || a.amount == null) {
            if (sign > 0) return b;
            a = new Money();
            a.amount = 0L;
            a.currency = b.currency;
        }
        if (a.currency != b.currency) {
            throw new IllegalArgumentException("Currencies differ: " + a.currency + ", " + b.currency);
        }
        Money out = new Money();
        out.amount = a.amount + sign * b.amount;
        out.currency = a.currency;
        return out;
    }
}
