package formatting;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Month header formats of the transaction list: the month alone ("March") and month with year ("March 2024"), stand-alone forms. */
public final class DateFormatters {
    public final DateFormat monthFormat;
    public final DateFormat monthYearFormat;

    public DateFormatters(Locale locale) {
        monthFormat = new SimpleDateFormat("LLLL", locale);
        monthYearFormat = new SimpleDateFormat("LLLL yyyy", locale);
    }
}
