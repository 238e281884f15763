package analytics;

/** A value logged as an argument of a log line; wrap keeps it as it is shown in the line. */
public final class LogArg {
    public final String value;

    private LogArg(String value) {
        this.value = value;
    }

    public static LogArg wrap(String value) {
        return new LogArg(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
