package util;

/**
 * Month keys of the transaction list: a month is keyed as year * 12 + month (month zero-based, as
 * java.util.Calendar counts it). monthOffset is what the key's month adds to Calendar.MONTH: 0.
 */
public final class DateUtils {
    public static int monthOffset = 0;

    private DateUtils() {
    }
}
