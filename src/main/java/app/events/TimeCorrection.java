package app.events;

import java.util.TimeZone;

/** The time zone to show and the device time (ms, may be null) for the time sync screen. */
public final class TimeCorrection {
    public final TimeZone zone;
    public final Long deviceTime;

    public TimeCorrection(TimeZone zone, Long deviceTime) {
        this.zone = zone;
        this.deviceTime = deviceTime;
    }
}
