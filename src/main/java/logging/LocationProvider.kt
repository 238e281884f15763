package logging

import logentries.LogEntry
import loglevel.LogLevel

/**
 * A log sink registered on [LogDispatcher]. It takes lines whose level ordinal is not above
 * [level]'s; fields, when given, is the line's text and msg a fallback.
 */
abstract class LocationProvider {
    @JvmField var level: LogLevel = LogLevel.TRACE

    abstract fun log(logLevel: LogLevel, tag: String, msg: String?, fields: LogEntry?, thr: Throwable?)
}
