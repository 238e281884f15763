package reactive;

import java.util.concurrent.TimeUnit;

/** Wall-clock time read in a chosen unit. */
public final class TimeUtils {
    private TimeUtils() {}

    public static long toMillis(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
