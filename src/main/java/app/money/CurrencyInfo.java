package app.money;

import app.api.Currency;

/** The currency the screens write amounts in (null when not known yet). */
public final class CurrencyInfo {
    public final Currency currency;

    public CurrencyInfo(Currency currency) {
        this.currency = currency;
    }
}
