package app.result;

import app.api.Currency;
import app.api.Money;
import app.messages.ApiMoney;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;

/** Conversions of values received from the server. */
public final class ResultUtils {
    private ResultUtils() {}

    /** The amount as app.api.Money, currency matched by name; null stays null. */
    public static Money unwrap(ApiMoney m) {
        if (m == null) return null;
        Money r = new Money();
        r.amount = m.amount;
        r.currency = m.currency == null ? null : Currency.valueOf(m.currency.name());
        r.formattedName = m.formattedName;
        return r;
    }

    /** The app currency for a wire currency; both are one enum here, so null stays null and any other passes through. */
    public static Currency currencyOf(Currency c) {
        return c;
    }

    /** A zero amount in this currency, the start value of a top-up. */
    public static Money fromCurrency(Currency c) {
        return new Money(0L, c);
    }

    /** A JSON array of strings as a LinkedList; null stays null, and an entry that is no string fails. */
    public static LinkedList<String> toLinkedList(List<?> values) throws ParseException {
        if (values == null) return null;
        LinkedList<String> out = new LinkedList<>();
        for (Object v : values) {
            if (!(v instanceof String)) throw new ParseException("Expected a string, found " + v, 0);
            out.add((String) v);
        }
        return out;
    }
}
