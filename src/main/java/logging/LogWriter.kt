/*
 * Sends one log call to one of three sinks: formatted text on standard output, Android logcat at
 * the matching priority, or Firebase Crashlytics. The logcat and Crashlytics paths fall back to
 * the throwable's message, and then to a fixed placeholder, when neither fields nor msg supply
 * text. Only the Crashlytics path also records ERROR entries as exceptions.
 */
package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Collections

import kotlin.NoWhenBranchMatchedException
import logentries.LogEntry
import logentries.LogEntryBuilder
import logformatting.LogEntryFormatter
import loglevel.LogLevel

// mode 0 prints to stdout, mode 1 writes to logcat, any other mode goes to the crash reporter
class LogWriter(@JvmField val mode: Int) : LocationProvider() {


    /**
     * Each branch builds its message independently; fields, when present, replace msg as the text
     * in modes 1 and 2, where msg is used when fields are absent.
     */
    override fun log(logLevel: LogLevel, tag: String, msg: String?, fields: LogEntry?, thr: Throwable?) {
        when (mode) {
            0 -> {
                val sb: LogEntryBuilder = LogEntryBuilder()
                LogEntryFormatter.format(sb, logLevel, tag, msg, fields, thr)
                println(sb.toString())
            }
            1 -> {
                val msgInternal: String? = fields?.let { Logger.render(it) } ?: msg
                // Example: with no fields or msg and a throwable whose message is "x", the text is
                // "x"; with no throwable it is the placeholder. A throwable with a null message
                // leaves tmpMsg null.
                val tmpMsg: String? = msgInternal ?: if (thr != null) thr.message else "Empty exception message."
                // Ordinals 0 to 4 map to error, warn, info, debug and verbose; any other ordinal
                // writes nothing to logcat.
                when (logLevel.ordinal) {
                    0 -> Log.e(tag, tmpMsg, thr)
                    1 -> Log.w(tag, tmpMsg, thr)
                    2 -> Log.i(tag, tmpMsg, thr)
                    3 -> Log.d(tag, tmpMsg, thr)
                    4 -> Log.v(tag, tmpMsg, thr)
                }
            }
            else -> {
                val messageInternal: String? = fields?.let { Logger.render(it) } ?: msg
                // Unlike the logcat path, every missing source ends in the placeholder here, so
                // errorMessage is never null. Example: a throwable with a null message and no
                // fields or msg gives "Empty exception message.".
                val errorMessage: String =
                    if (thr != null) messageInternal ?: thr.message ?: "Empty exception message."
                    else messageInternal ?: "Empty exception message."
                val crashlytics = FirebaseCrashlytics.getInstance()
                // An ERROR entry is recorded as an exception whose cause is thr, in addition to
                // the breadcrumb logged below.
                if (logLevel == LogLevel.ERROR) {
                    val exception: Exception = Exception(errorMessage, thr)
                    val map: Map<String, Any?> = Collections.emptyMap()
                    crashlytics.recordException(exception)
                    level = LogLevel.DEBUG
                }
                // An ordinal above 4 throws here, after any exception for an ERROR entry has
                // already been recorded.
                val tag1: String = when (logLevel.ordinal) {
                    0 -> "E"
                    1 -> "W"
                    2 -> "I"
                    3 -> "D"
                    4 -> "V"
                    else -> throw NoWhenBranchMatchedException()
                }
                val message: String = "$tag1/$tag: $errorMessage"
                // Only thr.toString() is appended, on a new line, so the breadcrumb carries the
                // throwable's class and message but not its stack trace.
                val messageWithThrown: String =
                    if (thr != null) {
                        "$message\n$thr"
                    } else {
                        message
                    }
                crashlytics.log(messageWithThrown)
            }
        }
    }
}
