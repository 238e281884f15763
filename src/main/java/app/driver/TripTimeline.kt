package app.driver

import app.trips.ActiveTrip

/**
 * When the stages of a trip began (from the order's state log): current() is the stage the order
 * is in now, and its at(time) the time spent in it at [time] (ms; 0 before it began).
 */
class TripTimeline(@JvmField val order: ActiveTrip) {
    class Stage(@JvmField val startedAt: Long) {
        fun at(time: Long): Long = maxOf(0L, time - startedAt)
    }

    fun current(): Stage = Stage(order.getStateTime(order.status()))
}
