package money;

import app.api.Currency;
import app.messages.Taximeter;

/**
 * What a fare is computed from besides the tariff: the currency, the taximeter readings and
 * whether the tariff's start price is skipped.
 */
public final class TripState {
    public final Currency currency;
    public final Taximeter taximeter;
    public final boolean ignoreStartPrice;

    public TripState(Currency currency, Taximeter taximeter, boolean ignoreStartPrice) {
        this.currency = currency;
        this.taximeter = taximeter;
        this.ignoreStartPrice = ignoreStartPrice;
    }
}
