package app.money;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date and time formats of one locale, built by LocaleFormatsSupplier (kind 2). The
 * formats are java.text formats and not thread-safe.
 */
public final class DateFormats {
    public DateFormat mediumDate;
    public DateFormat shortTime;
    public DateFormat mediumDateTime;
    public DateFormat weekdayDateTimeWithZone;
    public DateFormat weekdayDateTime;
    public DateFormat dateTimeWithoutYear;
    public DateFormat longDate;
    public DateFormat longDateWithoutYear;
    public DateFormat mediumDateWithoutYear;
    public DateFormat numericDate;
    public DateFormat weekday;
    public DateFormat month;
    public DateFormat monthYear;
    /** The date-time format timestamps are shown with (FormattedTimeSupplier); RequestFactory.formats sets it to mediumDateTime. */
    public DateFormat dateTimeFormat;

    /**
     * Forces the clock style the user chose (12 or 24, as DeviceInfo.timeFormat gives) onto a
     * pattern format: hour letters are switched and the am/pm marker dropped or added. Quoted
     * literals are left alone; formats that are not pattern-based are left as they are.
     */
    public static void applyTimeMode(DateFormat format, int mode) {
        if (!(format instanceof SimpleDateFormat) || (mode != 12 && mode != 24)) return;
        SimpleDateFormat simple = (SimpleDateFormat) format;
        String pattern = simple.toPattern();
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        boolean hasHour = false;
        boolean hasMarker = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') quoted = !quoted;
            if (!quoted) {
                if (c == 'h' || c == 'H' || c == 'k' || c == 'K') {
                    hasHour = true;
                    c = mode == 24 ? 'H' : 'h';
                } else if (c == 'a') {
                    hasMarker = true;
                    if (mode == 24) continue;
                }
            }
            out.append(c);
        }
        String result = out.toString().replaceAll("[\\s\\u00a0\\u202f]+", " ").trim();
        if (mode == 12 && hasHour && !hasMarker) result = result + " a";
        simple.applyPattern(result);
    }

    /** A format whose month letters (L) are the stand-alone form, e.g. "LLLL" gives "January" rather than a genitive. */
    public static DateFormat createStandaloneFormat(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }
}
