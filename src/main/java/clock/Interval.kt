package clock

/** A span of time in milliseconds. */
class Interval(@JvmField val duration: Long)
