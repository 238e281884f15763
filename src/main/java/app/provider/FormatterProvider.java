/*
 * Wraps another PriceFormatter and hands each of its formatting calls on unchanged, returning
 * whatever the wrapped formatter gives back. It keeps no state or logic of its own.
 */
package app.provider;

import app.money.PriceFormatter;

/**
 * The session's price formatter (LocaleFormatsSupplier kind 1): hands every call to the shared
 * per-locale formatter it wraps.
 */
public final class FormatterProvider implements PriceFormatter {
    /**
     * Every method reads this field. It is set once in the constructor and never null-checked, so
     * a null formatter throws NullPointerException only at the first format call.
     */
    public final PriceFormatter formatter;

    public FormatterProvider(PriceFormatter formatter) {
        this.formatter = formatter;
    }

    @Override public String formatAmount(Double amount) { return formatter.formatAmount(amount); }

    @Override public String formatInt(int value) { return formatter.formatInt(value); }

    @Override public String formatRate(double value) { return formatter.formatRate(value); }

    @Override public String formatPercent(double value) { return formatter.formatPercent(value); }

    /**
     * The digit bounds pass through unchanged, with no check here.
     */
    @Override public String formatWithDigits(double value, int minDigits, int maxDigits) {
        return formatter.formatWithDigits(value, minDigits, maxDigits);
    }

    @Override public String formatInteger(Integer value) { return formatter.formatInteger(value); }

    @Override public String formatLong(long value) { return formatter.formatLong(value); }

    @Override public String format(double value) { return formatter.format(value); }
    @Override public String formatFactor(double value) { return formatter.formatFactor(value); }
    @Override public String formatValue(double value) { return formatter.formatValue(value); }
}
