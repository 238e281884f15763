package app.money;

import java.text.DateFormat;

/**
 * Numbers of the driver's locale that the offer bubble shows as text; timeFormat writes a
 * pre-order's pick-up time (milliseconds) as a clock time.
 */
public final class NumberFormatter {
    public final DateFormat timeFormat;

    public NumberFormatter(DateFormat timeFormat) {
        this.timeFormat = timeFormat;
    }
}
