package app.money;

import java.text.NumberFormat;

/**
 * A number format for one locale, style and fraction-digit range. NumberFormat is not
 * thread-safe, and the formatters share their wrappers.
 */
public final class NumberFormatWrapper {
    public final NumberFormat numberFormat;

    public NumberFormatWrapper(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    /** grouping turns thousands separators on (amounts) or off (plain numbers, percents). */
    public static NumberFormatWrapper create(NumberStyle style, AppLocale locale, int minDigits, int maxDigits, boolean grouping) {
        NumberFormat format = style == NumberStyle.PERCENT
                ? NumberFormat.getPercentInstance(locale.toLocale())
                : NumberFormat.getNumberInstance(locale.toLocale());
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        format.setGroupingUsed(grouping);
        return new NumberFormatWrapper(format);
    }
}
