package logging;

/** Takes a log line with the time it was written at (epoch millis). */
public interface TimedLogger {
    void log(long time, String message);
}
