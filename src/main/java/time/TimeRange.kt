package time

/** A span of time, both ends in epoch milliseconds. */
class TimeRange(@JvmField val startMillis: Long, @JvmField val endMillis: Long)
