package logentries;

/** A log text kept as a pattern with "{}" slots and its arguments, rendered only when written. */
public final class LogEntry {
    public final String pattern;
    public final Object[] args;

    public LogEntry(String pattern, Object... args) {
        this.pattern = pattern;
        this.args = args;
    }

    @Override
    public String toString() {
        return logging.Logger.render(this);
    }
}
