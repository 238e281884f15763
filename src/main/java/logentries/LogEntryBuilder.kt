package logentries

/** The buffer a log line is formatted into. */
typealias LogEntryBuilder = java.lang.StringBuilder
