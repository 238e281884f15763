package app.money;

import app.api.Currency;

import java.util.EnumSet;

public final class AmountFormatter {

    public static final EnumSet<Currency> zeroDecimalCurrencies = EnumSet.of(Currency.HUF, Currency.IQD);
    public static final EnumSet<Currency> threeDecimalCurrencies = EnumSet.of(Currency.BHD, Currency.LYD, Currency.OMR, Currency.TND);

    public final PriceFormatter formatter;

    public AmountFormatter(PriceFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * The distance side that RequestFactory.formatterFor gives the offer screens: a distance in metres
     * in a unit system, and that unit's short name (suffix, as in "1.20/km"). Metric unless made so.
     */
    public MeasureFormatter measure = new MeasureFormatter(null);
    public String suffix = measure.unit;

    public AmountFormatter(PriceFormatter formatter, MeasureFormatter measure) {
        this(formatter);
        this.measure = measure;
        this.suffix = measure.unit;
    }

    /** A distance in metres with its unit ("1.2 km"). */
    public final String format(long metres) {
        return measure.format(metres);
    }

    /**
     * Minor-unit digits: 0 for the zero-decimal set, 3 for the three-decimal set, 2 for any other
     * currency, including null.
     */
    public static int digitsFor(Currency currency) {
        if (zeroDecimalCurrencies.contains(currency)) return 0;
        if (threeDecimalCurrencies.contains(currency)) return 3;
        return 2;
    }

    public final String format(Double amount, Currency currency) {
        if (amount == null) return null;
        int maxDigits = digitsFor(currency);
        // Whole amounts print with no decimals, e.g. 12.0 in a 2-digit currency gives "12", while
        // 12.5 gives "12.50".
        int minDigits = amount % 1.0 == 0.0 ? 0 : maxDigits;
        return formatter.formatWithDigits(amount, minDigits, maxDigits);
    }

}
