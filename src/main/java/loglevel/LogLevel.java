package loglevel;

/**
 * Severity of a log line. Sinks rely on the ordinals 0..4 (ERROR..TRACE, most to least
 * severe); a line passes a sink whose level ordinal is not below its own.
 */
public enum LogLevel {
    ERROR, WARN, INFO, DEBUG, TRACE
}
