package models

/**
 * Counts time since the last update (AppLifetimeTracker: lastLocationTime, reportTimeWithoutLocations).
 * lastUpdateTime 0 means none yet; refresh reports the time since it.
 */
interface TimerModel {
    var lastUpdateTime: Long
    fun refresh()
}
