package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Device clock helpers for the time sync screens: the current time and a time as HH:mm. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** The time of day in the device's time zone, such as 14:05. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
