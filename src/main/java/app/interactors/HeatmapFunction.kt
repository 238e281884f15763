package app.interactors

import app.heatmap.HeatmapInteractor
import app.messages.HeatmapSnapshot
import app.util.Clock
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * The steps of the main map's heatmap request, by kind: 0 (on subscribe) marks the request
 * running, 1 (on a heatmap) ends it and keeps how long the heatmap stays valid, 2 (repeatWhen)
 * asks again once it is no longer valid, 3 (retryWhen) tries a failed request again after
 * RETRY_DELAY_MS, twice, and then lets the error through (the map then shows the heatmap as off).
 * A heatmap without a validity (or one already past it) is asked for again after
 * DEFAULT_REFRESH_MS.
 */
class HeatmapFunction(@JvmField val heatmap: HeatmapInteractor, @JvmField val kind: Int) : Consumer<Any?>, Function<Observable<*>, ObservableSource<*>> {

    companion object {
        const val DEFAULT_REFRESH_MS = 60_000L
        const val RETRY_DELAY_MS = 10_000L
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        val running = heatmap.visible as BehaviorSubject<Any>
        when (kind) {
            0 -> running.onNext(java.lang.Boolean.TRUE)
            1 -> {
                val snapshot = value as HeatmapSnapshot
                val left = snapshot.validUntil - (heatmap.clock as Clock).now()
                heatmap.refreshDelay = if (left > 0L) left else DEFAULT_REFRESH_MS
                running.onNext(java.lang.Boolean.FALSE)
            }
            else -> throw IllegalStateException("No heatmap step of kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(signals: Observable<*>): ObservableSource<*> {
        val scheduler = heatmap.scheduler as Scheduler
        return when (kind) {
            2 -> signals.flatMap { Observable.timer(heatmap.refreshDelay, TimeUnit.MILLISECONDS, scheduler) }
            3 -> (signals as Observable<Any>).zipWith(Observable.range(1, 3)) { error, attempt -> Pair(error, attempt) }
                .flatMap { (error, attempt) ->
                    (heatmap.visible as BehaviorSubject<Any>).onNext(java.lang.Boolean.FALSE)
                    if (attempt < 3) Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS, scheduler)
                    else Observable.error<Long>(error as Throwable)
                }
            else -> throw IllegalStateException("No heatmap step of kind $kind")
        }
    }
}
