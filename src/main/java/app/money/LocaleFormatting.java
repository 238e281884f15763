package app.money;

import app.rules.LocaleRules;

/** The locale's rules together with its price formatter (LocaleFormatsSupplier kind 4). */
public final class LocaleFormatting {
    public final LocaleRules rules;
    public final PriceFormatter formatter;

    public LocaleFormatting(LocaleRules rules, PriceFormatter formatter) {
        this.rules = rules;
        this.formatter = formatter;
    }
}
