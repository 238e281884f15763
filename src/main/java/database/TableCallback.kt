package database

/** Room's observer of table invalidations. */
typealias TableCallback = androidx.room.InvalidationTracker.Observer
