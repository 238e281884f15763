package app.stats

import app.util.Clock
import io.reactivex.rxjava3.core.Scheduler

/**
 * The driver's figures on the main map: repository keeps them by period
 * (app.data.StatsRepository), clock and scheduler time the day's figures.
 */
class OnlineStatsInteractor(
    @JvmField val clock: Clock,
    @JvmField val repository: Any?,
    @JvmField val scheduler: Scheduler,
)
