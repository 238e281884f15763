package state

import exception.ApiException
import model.Credentials
import model.Route
import model.SessionInfo

/** Outcome of a trip step: the route snapshot, a reason code and an optional diagnostics text. */
class TripRecord(@JvmField val snapshot: Route, @JvmField val reason: Int, @JvmField val diagnosticsReport: String?)

/** A trip step that failed with [origin]; [reason] is the outcome code. */
class TripManager(@JvmField val origin: ApiException, @JvmField val reason: Int)

/** A trip's route snapshot and the failure message, if any. */
class TripSession(@JvmField val snapshot: Route, @JvmField val failureMessage: String?)

/** Stored driver credentials and the failure message, if any. */
class DriverStateStore(@JvmField val snapshot: Credentials, @JvmField val failureMessage: String?)

/** A driver session snapshot and the e-mail message, if any. */
class DriverRecord(@JvmField val snapshot: SessionInfo, @JvmField val emailMessage: String?)

/** Credentials snapshot with a reason code and an optional diagnostics text. */
class AppComponent(@JvmField val snapshot: Credentials, @JvmField val reason: Int, @JvmField val diagnosticsReport: String?)
