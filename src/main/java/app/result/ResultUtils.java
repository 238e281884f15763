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
    /** An amount as a row shows it: the amount with its currency's code (MoneyFormatter's default form). */
    public static String toText(app.api.Money m) {
        return new app.money.MoneyFormatter().format(m);
    }

    public static Money unwrap(ApiMoney m) {
        if (m == null) return null;
        Money r = new Money();
        r.amount = m.amount;
        r.currency = m.currency == null ? null : Currency.valueOf(m.currency.name());
        r.formattedName = m.formattedName;
        return r;
    }

    /** The amount as the wire's ApiMoney (the reverse of unwrap); null stays null. */
    public static ApiMoney toApiMoney(Money m) {
        if (m == null) return null;
        ApiMoney r = new ApiMoney(m.amount, m.currency);
        r.formattedName = m.formattedName;
        return r;
    }

    /** The app currency for a wire currency; both are one enum here, so null stays null and any other passes through. */
    public static Currency currencyOf(Currency c) {
        return c;
    }

    /** The currency named by its constant's name; null stays null. */
    public static Currency parseCurrency(String name) {
        return name == null ? null : Currency.valueOf(name);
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

    /** The working radius to start from: the one the driver chose (ordersState), at most maxRadius; maxRadius without a choice. */
    public static long initialRadius(model.OrdersState ordersState, Long maxRadius) {
        long max = maxRadius != null ? maxRadius : Long.MAX_VALUE;
        if (ordersState != null && ordersState.radius != null) {
            return Math.min(ordersState.radius, max);
        }
        return maxRadius != null ? maxRadius : 0L;
    }

    /**
     * The working radius an incoming offer's dropoff is checked against: the one the driver chose
     * (the trip config's), else the radius of the driver's region settings; no limit
     * (Long.MAX_VALUE) while neither gives one.
     */
    public static long getWorkingRadius(app.messages.TripConfig tripConfig, app.messages.WorkingRadiusSettings region) {
        return resolveRadius(tripConfig, resolveRadius(region, Long.MAX_VALUE));
    }

    /** The working radius in the settings, or the default when the settings hold none. */
    public static long resolveRadius(app.messages.WorkingRadiusSettings settings, long defaultRadius) {
        return settings != null && settings.radius != null ? settings.radius : defaultRadius;
    }
}
