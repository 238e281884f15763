package app.money;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Writes epoch milliseconds as a short local date and time in the given time zone. */
public final class DateFormatter {
    public final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    public DateFormatter(TimeZone zone) { format.setTimeZone(zone); }

    public String format(Long millis) { return millis == null ? null : format.format(new Date(millis)); }

    public String formatDuration(long millis) { return DurationFormatter.instance.formatDuration(millis); }
}
