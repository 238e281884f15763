package app.utils;

import java.util.Calendar;

/**
 * Groups times by local day: the key is the start of the day (00:00 in the device's current time
 * zone) in ms, so it changes when the zone does.
 */
public final class DayKeys {
    private DayKeys() {
    }

    public static Long dayOf(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
