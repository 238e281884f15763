/*
 * Formats numbers for one AppLocale, building each NumberFormatWrapper on first use and reusing it
 * after that. Instances are shared per locale through the static cache, which both
 * PriceFormatter.DEFAULT and LocaleFormatsSupplier fill with computeIfAbsent. Each lazy field uses
 * double-checked locking on this, which works because the fields are volatile. formatAmount,
 * formatRate, formatPercent and formatWithDigits return null for infinite or NaN input, while
 * formatInt and formatLong format their argument directly.
 */
package app.money;

import java.util.concurrent.ConcurrentHashMap;

public final class CachingPriceFormatter implements PriceFormatter {

    /**
     * Maps an AppLocale to its CachingPriceFormatter and is shared by every caller in the process.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /**
     * The general decimal format, with 0 to 10 fraction digits, built by getDecimalFormat.
     */
    public volatile NumberFormatWrapper decimalFormat;

    /**
     * Maps CacheKey(minimum, maximum fraction digits) to a decimal format; the map itself is
     * created on the first formatWithDigits call.
     */
    public volatile ConcurrentHashMap digitsCache;

    public volatile NumberFormatWrapper percentFormat;

    public final AppLocale locale;

    public CachingPriceFormatter(AppLocale locale) {
        this.locale = locale;
    }

    @Override
    public final String formatAmount(Double amount) {
        if (amount != null && !amount.isInfinite() && !amount.isNaN()) {
            NumberFormatWrapper format = getDecimalFormat();
            double doubleValue = amount;
            return format.numberFormat.format(doubleValue);
        }
        return null;
    }

    @Override
    public final String formatInt(int value) {
        return getDecimalFormat().numberFormat.format(value);
    }

    @Override
    public final String formatFactor(double value) {
        // Appends "x" to the result of format, so 1.5 gives "1.5x" in a locale that uses a dot.
        return format(value) + "x";
    }

    @Override
    public final String formatValue(double value) {
        return format(value);
    }

    public final String format(double value) {
        // Behaves the same as formatRate, including its null result for infinite or NaN input.
        return formatRate(value);
    }

    @Override
    public final String formatRate(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return null;
        }
        return getDecimalFormat().numberFormat.format(d);
    }

    @Override
    public final String formatPercent(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return null;
        }
        // Built on first use with 0 to 2 fraction digits. The second null check inside the lock
        // stops two threads from both building it.
        if (this.percentFormat == null) {
            synchronized (this) {
                if (this.percentFormat == null) {
                    this.percentFormat = NumberFormatWrapper.create(NumberStyle.PERCENT, this.locale, 0, 2, false);
                }
            }
        }
        return this.percentFormat.numberFormat.format(d);
    }

    @Override
    public final String formatWithDigits(double d, int i, int i2) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return null;
        }
        if (this.digitsCache == null) {
            synchronized (this) {
                if (this.digitsCache == null) {
                    this.digitsCache = new ConcurrentHashMap<>();
                }
            }
        }
        // Keeps one format per (minimum, maximum) pair, so (0, 2) and (2, 2) get separate entries;
        // computeIfAbsent builds each entry at most once.
        return ((NumberFormatWrapper) this.digitsCache.computeIfAbsent(new CacheKey(i, i2), k -> NumberFormatWrapper.create(NumberStyle.DECIMAL, this.locale, ((CacheKey) k).first, ((CacheKey) k).second, true))).numberFormat.format(d);
    }

    @Override
    public final String formatInteger(Integer num) {
        if (num == null) {
            return null;
        }
        NumberFormatWrapper format = getDecimalFormat();
        int intValue = num;
        return format.numberFormat.format(intValue);
    }

    @Override
    public final String formatLong(long j) {
        return getDecimalFormat().numberFormat.format(j);
    }

    /**
     * formatAmount, formatInt, formatRate, formatInteger and formatLong all share the format built
     * here.
     */
    public final NumberFormatWrapper getDecimalFormat() {
        if (this.decimalFormat == null) {
            synchronized (this) {
                if (this.decimalFormat == null) {
                    this.decimalFormat = NumberFormatWrapper.create(NumberStyle.DECIMAL, this.locale, 0, 10, false);
                }
            }
        }
        return this.decimalFormat;
    }

}
