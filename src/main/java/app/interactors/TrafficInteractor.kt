package app.interactors

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * When the main map draws its traffic layer again (the traffic changes while the map is shown):
 * updates ticks every REFRESH_MS on scheduler.
 */
class TrafficInteractor(@JvmField val scheduler: Scheduler) {
    companion object {
        const val REFRESH_MS = 5 * 60_000L
    }

    fun updates(): Observable<Long> = Observable.interval(REFRESH_MS, REFRESH_MS, TimeUnit.MILLISECONDS, scheduler)
}
