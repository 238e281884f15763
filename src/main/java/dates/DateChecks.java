package dates;

import java.util.Calendar;

/** Calendar checks on epoch-millisecond instants, in the device's time zone. */
public final class DateChecks {
    private DateChecks() {}

    public static boolean isCurrentYear(long timeInMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeInMillis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }
}
