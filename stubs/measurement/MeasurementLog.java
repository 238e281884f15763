package measurement;

import android.util.Log;

/** Stands in for Firebase Analytics' internal log (obfuscated in play-services-measurement): logcat under tag FA. */
public final class MeasurementLog {
    public final Channel verbose = new Channel(Log.VERBOSE);

    public boolean isLoggable(int level) { return Log.isLoggable("FA", level); }

    public final class Channel {
        final int level;

        Channel(int level) { this.level = level; }

        public void log(String message) { if (isLoggable(level)) Log.println(level, "FA", message); }

        public void logWithArg(Object arg, String message) { log(message + ": " + arg); }
    }
}
