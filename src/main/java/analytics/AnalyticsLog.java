package analytics;

import android.util.Log;

/**
 * The measurement log (logcat under tag FA), one channel per level: log writes the message with
 * its arguments after it; logDetailed the same with exactly three.
 */
public final class AnalyticsLog {
    /** One level of the log. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder line = new StringBuilder(message);
            for (Object arg : args) {
                line.append(", ").append(arg);
            }
            Log.println(priority, "FA", line.toString());
        }

        public void logDetailed(String message, Object first, Object second, Object third) {
            log(message, first, second, third);
        }
    }

    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
}
