package results

/** The signal that a stream carries when it has no value to give (Rx takes no null). */
object Empty
