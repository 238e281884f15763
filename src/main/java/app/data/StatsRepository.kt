package app.data

import app.api.Period
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

/**
 * The driver's figures by period (a Map of app.api.Period to trips.DriverStats) as the server
 * last sent them: stats gives them as an Optional, empty until the first arrive. Whoever
 * receives the driver's statistics hands them in (setStats); nothing does yet.
 */
class StatsRepository {
    @JvmField
    val stats: BehaviorSubject<Optional<Any>> = BehaviorSubject.createDefault(Optional.empty())

    fun setStats(byPeriod: Map<Period, trips.DriverStats>?) {
        stats.onNext(Optional.ofNullable(byPeriod))
    }
}
