package analytics;

import android.util.Log;

import display.LogChannel;

/**
 * The measurement log's channels by level and origin: service-side and internal errors and
 * warnings have their own channels, all written to logcat at their level.
 */
public final class LogChannels {
    public static final LogChannels DEFAULT = new LogChannels();

    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel serviceWarning = new LogChannel(Log.WARN);
    public final LogChannel internalWarning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel serviceError = new LogChannel(Log.ERROR);
    public final LogChannel internalError = new LogChannel(Log.ERROR);
}
