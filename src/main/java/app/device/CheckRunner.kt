/*
 * Wraps a device check's Single with error and success side effects and, when a scheduler is
 * given, moves its subscription onto that scheduler. The shared logger and new-thread scheduler
 * are also used by DeviceCheckSource and TimeoutHandler.
 */
package app.device

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import checks.DeviceCheck
import consumers.IndexedConsumer
import logging.Logger
import observers.IndexedObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckRunner {

    companion object {
        @JvmField
        val logger: Logger = Logger.create(CheckRunner::class.java)
        @JvmField
        val newThreadScheduler: Scheduler = Schedulers.newThread()

        @JvmStatic
        fun runCheck(check: DeviceCheck, scheduler: Scheduler?): Single<*> {
            val single: Single<*> = check.run()
            val observed: Single<*> = single.doOnError(IndexedConsumer(check, 2))
            var result: Single<*> = observed.doOnSuccess(IndexedObserver(check, 2))
            // With a null scheduler the Single subscribes on whichever thread subscribes to it.
            if (scheduler != null) {
                result = result.subscribeOn(scheduler)
            }
            return result
        }
    }
}
