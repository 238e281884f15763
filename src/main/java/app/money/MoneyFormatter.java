/*
 * Turns a Money value into text. The amount in cents is divided by 100 and formatted with the
 * currency's digit count, then the currency name is appended after a space. Instance methods go
 * through an AmountFormatter over the given PriceFormatter, while formatMoney uses
 * PriceFormatter.DEFAULT directly.
 */
package app.money;

import app.api.Currency;
import app.api.Money;
import app.util.TextJoiner;

public final class MoneyFormatter {

    static {
        // Builds and discards one instance when the class initializes, which also initializes
        // PriceFormatter.DEFAULT.
        new MoneyFormatter();
    }

    public final AmountFormatter amountFormatter;
    /** The date and time shown beside amounts (when a block ends), in the device's locale. */
    public final java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT);

    public MoneyFormatter() {
        this(PriceFormatter.DEFAULT);
    }

    public MoneyFormatter(PriceFormatter priceFormatter) {
        amountFormatter = new AmountFormatter(priceFormatter);
    }

    public final String format(Money money) {
        if (money == null) return null;
        Long cents = money.amount;
        // A missing amount stays null. For example, 1500 becomes 15.0, which AmountFormatter shows
        // with no decimals because it is a whole number.
        Double value = cents == null ? null : Double.valueOf(cents.longValue() / 100.0);
        Currency currency = money.currency;
        String amount = amountFormatter.format(value, currency);
        Currency label = money.currency;
        return TextJoiner.concat(amount, " ", label != null ? label.toString() : null);
    }

    public static String formatMoney(Money money) {
        if (money == null) return null;
        Long cents = money.amount;
        Double amount = cents == null ? null : Double.valueOf(cents.longValue() / 100.0);
        Currency currency = money.currency;
        if (amount == null) return null;
        int maxDigits = AmountFormatter.digitsFor(currency);
        // Passes the currency's digit count as both minimum and maximum, so 1500 cents of a
        // two-digit currency keeps both decimals, where format would drop them.
        return PriceFormatter.DEFAULT.formatWithDigits(amount, maxDigits, maxDigits);
    }

    public final String formatWithSign(Money money, boolean plus) {
        if (money == null) return null;
        StringBuilder sb = new StringBuilder();
        // When plus is true it only prefixes "+" and leaves the amount as it is. Otherwise the
        // amount of money.copy() is negated and no sign is added here, so 250 becomes -2.5 before
        // formatting.
        if (plus) {
            sb.append("+");
        } else {
            money = money.copy();
            money.amount = -money.amount;
        }
        Long cents = money.amount;
        Double amount = cents == null ? null : Double.valueOf(cents.longValue() / 100.0);
        Currency currency = money.currency;
        StringBuilder withAmount = sb.append(amountFormatter.format(amount, currency)).append(' ');
        Currency label = money.currency;
        return withAmount.append(label != null ? label.toString() : null).toString();
    }

}
