package util;

import java.util.Calendar;

/** Time bucketing of the timeline: an entry's bucket is the start of its local day. */
public final class TimeUtils {
    private TimeUtils() { }

    public static Long toBucket(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
