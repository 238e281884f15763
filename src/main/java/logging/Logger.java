/*
 * A tagged front end over the sinks in LogDispatcher. Every logging call, whatever its name, ends
 * in write, which passes a LogEntry and a throwable to each sink whose level ordinal is at least
 * the line's. Text is kept as a pattern plus its arguments, and format renders it only when a sink
 * asks. Supplier calls skip building the entry unless some sink would take it. The class holds no
 * state but its tag, and sinks may be added to the shared list at any time.
 */
package logging;

import logentries.LogEntry;
import loglevel.LogLevel;
import logsupport.LogSupplier;

/**
 * A tagged logger that hands each line to the sinks in {@link LogDispatcher}. Patterns use "{}"
 * slots filled in order by the arguments. Several names (create, of, getLogger; report,
 * onError, logException ...) are one call under the names callers use.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) { this.tag = tag; }

    /**
     * The tag is the class's simple name, so same-named classes in different packages share a tag.
     */
    public static Logger forClass(Class<?> type) { return new Logger(type.getSimpleName()); }
    public static Logger create(Class<?> type) { return forClass(type); }
    public static Logger of(Class<?> type) { return forClass(type); }
    public static Logger getLogger(Class<?> type) { return forClass(type); }

    /** Fills each "{}" with the next argument; surplus slots stay as written. */
    public static String format(String pattern, Object... args) {
        // A null pattern yields the text "null" rather than throwing.
        if (pattern == null) return "null";
        if (args == null || args.length == 0) return pattern;
        StringBuilder sb = new StringBuilder(pattern.length() + 16 * args.length);
        int from = 0, i = 0, at;
        // The loop stops at whichever runs out first. For format("a {} b {} c", 1) it appends "a
        // 1" and leaves from at 4, and the tail " b {} c" is copied as it is. Arguments beyond the
        // slots are dropped, so format("x {}", 1, 2) gives "x 1".
        while (i < args.length && (at = pattern.indexOf("{}", from)) >= 0) {
            sb.append(pattern, from, at).append(args[i++]);
            from = at + 2;
        }
        return sb.append(pattern, from, pattern.length()).toString();
    }

    public static String render(LogEntry entry) { return format(entry.pattern, entry.args); }
    public static String render(LogSupplier supplier) { return render(supplier.get()); }
    public static String describe(LogSupplier supplier) { return render(supplier.get()); }

    public boolean isEnabled(LogLevel level) {
        // True when any sink would take the line: a sink at INFO (ordinal 2) passes ERROR, WARN
        // and INFO but not DEBUG (3). With no sinks registered, no level is enabled.
        for (LocationProvider p : LogDispatcher.providers) if (p.level.ordinal() >= level.ordinal()) return true;
        return false;
    }

    public boolean isLoggable(LogLevel level) { return isEnabled(level); }

    private void write(LogLevel level, LogEntry fields, Throwable thr) {
        for (LocationProvider p : LogDispatcher.providers) {
            // Sinks always get msg as null, and the text travels in fields. A null fields, as from
            // error(Throwable), leaves each sink to fall back; LogEntryFormatter, for one, falls
            // back to the throwable's message.
            if (p.level.ordinal() >= level.ordinal()) p.log(level, tag, null, fields, thr);
        }
    }

    public void log(LogLevel level, Throwable thr, String msg) {
        // A null message becomes a null entry, not an entry with a null pattern.
        write(level, msg == null ? null : new LogEntry(msg), thr);
    }

    public void log(LogLevel level, Throwable thr, LogSupplier supplier) {
        // The supplier runs only if some sink would take the line, so costly messages are not
        // built otherwise.
        if (isEnabled(level)) write(level, supplier.get(), thr);
    }

    public void logFormatted(LogLevel level, Throwable thr, String pattern, Object... args) {
        // The entry is always made here, but its slots are filled only when a sink renders it.
        write(level, new LogEntry(pattern, args), thr);
    }

    public void logEvent(LogSupplier supplier) { log(LogLevel.INFO, null, supplier); }

    public void error(Throwable thr) { write(LogLevel.ERROR, null, thr); }
    public void report(Throwable thr) { error(thr); }

    public void log(Throwable thr) { error(thr); }
    public void logException(Throwable thr) { error(thr); }
    public void reportException(Throwable thr) { error(thr); }
    public void reportThrowable(Throwable thr) { error(thr); }
    public void reportSilently(Throwable thr) { error(thr); }
    public void onError(Throwable thr) { error(thr); }
    public void logError(Throwable thr) { error(thr); }
    public void error(String msg) { log(LogLevel.ERROR, null, msg); }
    public void logError(String msg) { error(msg); }
    public void error(String msg, Throwable thr) { log(LogLevel.ERROR, thr, msg); }
    public void error(Throwable thr, String pattern, Object... args) { logFormatted(LogLevel.ERROR, thr, pattern, args); }
    public void reportError(String msg, Throwable thr) { error(msg, thr); }
    public void logException(String msg, Throwable thr) { error(msg, thr); }
    public void warn(String msg) { log(LogLevel.WARN, null, msg); }
    public void logWarning(String msg) { warn(msg); }
    public void warning(String msg) { warn(msg); }
    public void warn(Throwable thr) { write(LogLevel.WARN, null, thr); }
    public void warn(Throwable thr, String pattern, Object... args) { logFormatted(LogLevel.WARN, thr, pattern, args); }
    public void warn(String pattern, Object... args) { logFormatted(LogLevel.WARN, null, pattern, args); }
    public void warn(String msg, Throwable thr) { log(LogLevel.WARN, thr, msg); }
    public void info(String msg) { log(LogLevel.INFO, null, msg); }
    /** A plain message, at info level (as info). */
    public void log(String msg) { info(msg); }
    public void info(String pattern, Object... args) { logFormatted(LogLevel.INFO, null, pattern, args); }
    public void trace(String msg) { log(LogLevel.TRACE, null, msg); }
    public void debug(String msg) { log(LogLevel.DEBUG, null, msg); }
    public void debug(String pattern, Object... args) { logFormatted(LogLevel.DEBUG, null, pattern, args); }
}
