/*
 * Builds, per kind, a Maybe bounded by a one-second timeout. Kind 0 runs four checks through
 * CheckRunner and ResultMapper, emits true as soon as any check emits true, and otherwise emits
 * false. Any other kind runs RootInspector on the io scheduler inside Maybe.defer, so the
 * inspection starts only on subscription. In both branches, if the timer fires first, the
 * TimeoutHandler fallback records UNKNOWN and the Maybe completes empty. A value that arrives in
 * time goes to ResultSaver with the same index as the kind.
 */
package app.device

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.functions.Supplier



import android.content.Context

import checks.ContextDeviceCheck
import checks.IndexedDeviceCheck
import measurement.MeasurementTask
import app.storage.Credentials as SettingsStorage
import app.device.DeviceFlagSetter as ResultSaver
import rootcheck.RootCheckRunner
import rootinspection.RootInspector

import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class DeviceCheckSource(@JvmField val context: Context, @JvmField val settings: SettingsStorage, @JvmField val kind: Int) : Supplier<Any?> {

    override fun get(): Any {
        when (kind) {
            0 -> {
                // Three checks run on the new-thread scheduler and the context check on Schedulers.io(),
                // so they may run concurrently.
                val threadScheduler: Scheduler = CheckRunner.newThreadScheduler
                val runners: List<Single<*>> = listOf(
                        CheckRunner.runCheck(MeasurementTask(2), threadScheduler),
                        CheckRunner.runCheck(ContextDeviceCheck(context), Schedulers.io()),
                        CheckRunner.runCheck(IndexedDeviceCheck(context, 0), threadScheduler),
                        CheckRunner.runCheck(IndexedDeviceCheck(context, 1), threadScheduler)
                        )
                // Subscribed only on timeout; its subscribe handler records UNKNOWN
                val fallback: Maybe<Any> = Maybe.empty<Any>().doOnSubscribe(TimeoutHandler(settings, 0))
                // The four checks are merged, so their results arrive in completion order, not
                // list order.
                val source: Observable<Single<*>> = Observable.fromIterable(runners as Iterable<Single<*>>)
                // checkToResult turns each check into a Maybe: Optional.of(true) if the check
                // emits true, empty if it emits false, and Optional.empty if it errors.
                val checkResults: Observable<Any> = source.flatMapMaybe(ResultMapper.checkToResult as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<Any>>)
                // The filter drops the Optional.empty values, so a failed check neither wins nor
                // ends the stream.
                val selected: Observable<Any> = checkResults.filter(ResultMapper.isPresent)
                // firstElement takes the first true and disposes the remaining checks. If every
                // check is false or fails, Optional.of(FALSE) is used instead. Example: the checks
                // finish false, error, true → true; they finish false, false, error, false →
                // false.
                val first: Single<Any> = selected.firstElement().defaultIfEmpty(Optional.of(java.lang.Boolean.FALSE))
                // Both possible values are present Optionals here, so this filter always passes
                // and unwrap then yields a Boolean.
                val present: Maybe<Any> = first.filter(ResultMapper.isPresent)
                val status: Maybe<Any> = present.map(ResultMapper.unwrap)
                val unit: TimeUnit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timeoutScheduler: Scheduler = Schedulers.computation()
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timeoutScheduler, "scheduler is null")
                // Math.max(0L, 1000L) is 1000, so the timer fires after one second on the
                // computation scheduler.
                val timer: Maybe<Long> = Maybe.timer(Math.max(0L, 1000L), TimeUnit.MILLISECONDS, timeoutScheduler)
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                // If the timer wins, status is disposed and the empty fallback is subscribed.
                // Because doOnSuccess runs only on a value, a timeout never reaches ResultSaver.
                return status.timeout(timer, fallback).doOnSuccess(ResultSaver(settings, 0))
            }
            else -> {
                // Subscribed only on timeout; its subscribe handler records UNKNOWN
                val fallback: Maybe<Any> = Maybe.empty<Any>().doOnSubscribe(TimeoutHandler(settings, 1))
                // A synchronous exception from the root check is logged and replaced by Maybe.empty(),
                // so get() itself does not throw.
                val rootResult: Maybe<Any> = Maybe.defer<Any> {
                    try {
                        // Wrapping the call in defer means an exception is caught here at
                        // subscription instead of escaping from get().
                        Maybe.just<Any>(RootInspector(context, 3).check())
                    } catch (e: Exception) {
                        RootCheckRunner.logger.reportError("Error while check root on device: " + e.message, e)
                        // An exception before the timeout makes the Maybe complete empty, so
                        // neither ResultSaver nor TimeoutHandler runs.
                        Maybe.empty<Any>()
                    }
                }.subscribeOn(Schedulers.io())
                val unit: TimeUnit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timeoutScheduler: Scheduler = Schedulers.computation()
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timeoutScheduler, "scheduler is null")
                val timer: Maybe<Long> = Maybe.timer(Math.max(0L, 1000L), TimeUnit.MILLISECONDS, timeoutScheduler)
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                // The same timeout rule applies: the fallback runs only if the root check has not
                // finished within one second.
                return rootResult.timeout(timer, fallback).doOnSuccess(ResultSaver(settings, 1))
            }
        }
    }
}
