package app.money;

public interface PriceFormatter {

    /**
     * Shared formatter for the default locale, taken from the same cache that per-locale lookups
     * use.
     */
    PriceFormatter DEFAULT = createDefault();

    static PriceFormatter createDefault() {
        AppLocale locale = AppLocale.DEFAULT;
        return (PriceFormatter) CachingPriceFormatter.cache.computeIfAbsent(locale, l -> new CachingPriceFormatter((AppLocale) l));
    }

    String formatAmount(Double amount);

    String formatInt(int value);

    String formatRate(double value);

    String formatPercent(double value);

    String formatWithDigits(double value, int minDigits, int maxDigits);

    String formatInteger(Integer value);

    String formatLong(long value);

    /** A plain number such as a surge multiplier (the offer bubble's "1.5"). */
    String format(double value);

    /**
     * A price multiplier as the trip details show it ("1.5x"). No default methods here; one would make
     * CachingPriceFormatter's initialization run DEFAULT's before its cache is set.
     */
    String formatFactor(double value);

    /** A plain number (a waiting price, a share) as format writes it. */
    String formatValue(double value);
}
