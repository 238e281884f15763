package app.util;

import java.util.TimeZone;

/** The clock the app reads time from: device wall-clock time in ms and the device's time zone. */
public final class RouteSnapshot implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTime() {
        return now();
    }

    public TimeZone getZone() {
        return TimeZone.getDefault();
    }
}
