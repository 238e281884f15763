package logsupport;

import logentries.LogEntry;

/** Builds a log entry lazily, only when a sink takes the line. */
public interface LogSupplier {
    LogEntry get();
}
