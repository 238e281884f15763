package logformatting

import logentries.LogEntry
import logentries.LogEntryBuilder
import logging.Logger
import loglevel.LogLevel

/** Formats one line as "L/tag: text" followed by the throwable's stack trace, if any. */
object LogEntryFormatter {
    fun format(sb: LogEntryBuilder, level: LogLevel, tag: String, msg: String?, fields: LogEntry?, thr: Throwable?) {
        sb.append(level.name[0]).append('/').append(tag).append(": ")
            .append(if (fields != null) Logger.render(fields) else msg ?: thr?.message ?: "")
        if (thr != null) sb.append('\n').append(android.util.Log.getStackTraceString(thr))
    }
}
