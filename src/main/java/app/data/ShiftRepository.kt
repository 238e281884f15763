package app.data

/**
 * The server's report of the driver's online status (status.OnlineStatusSource) under the name
 * the main map reads it by; its shifts are the reports (updates).
 */
typealias ShiftRepository = status.OnlineStatusSource

/** The online status the driver chose last (status.OnlineStatusStore), as the main map reads it. */
typealias StatusRepository = status.OnlineStatusStore
