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
