package app.interactors

import app.data.Deps
import io.reactivex.rxjava3.core.Scheduler
import status.OnlineStatusSource
import status.OnlineStatusStore

/**
 * What the main map watches to tell the driver the location is idle: sessionRepository's
 * session (its traffic layer changes), the server's status reports (shiftRepository), the status
 * the driver chose (statusRepository), and scheduler where the idle wait runs (IDLE_MS: the
 * driver stays online that long with nothing changing).
 */
class MenuBadgeInteractor(
    @JvmField val sessionRepository: Deps,
    @JvmField val shiftRepository: OnlineStatusSource,
    @JvmField val statusRepository: OnlineStatusStore,
    @JvmField val scheduler: Scheduler,
) {
    companion object {
        const val IDLE_MS = 10 * 60_000L
    }
}
