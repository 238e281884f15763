package app.state

import app.driver3.DriverSessionViewModel

/**
 * Holds the driver's session for the parts of the main map that read it later (session). The
 * file stands in app/driver3 (beside the session) rather than app/state, whose files the listed
 * build takes whole while the session is not listed yet.
 */
class SessionHolder(@JvmField val session: DriverSessionViewModel)
