package Ca

import app.driver.DriverStatusController
import app.monitor.ForegroundTripMonitor
import app.tasks2.DispatchSupplier
import app.tasks2.TaskSupplier
import restrictions.RestrictionResolver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import screens.RestrictionViewModel

/**
 * The restriction steps of going online (DriverStatusController.changeStatus), picked by kind, as
 * TaskSupplier's kinds 7 and 8 do them on the monitor's resolver: kind 7 (payload the monitor) lifts
 * the restriction the simple way; kind 8 (payload the controller, whose listener is the monitor)
 * fails with "Background restriction resolve failure" while the app is still restricted.
 */
class r_2(@JvmField val payload: Any?, @JvmField val kind: Int) : Supplier<Completable> {
    override fun get(): Completable = when (kind) {
        7 -> TaskSupplier((payload as ForegroundTripMonitor).resolver as RestrictionResolver, 7).get() as Completable
        8 -> {
            val monitor = (payload as DriverStatusController).listener as ForegroundTripMonitor
            TaskSupplier(RestrictionViewModel(monitor.resolver as RestrictionResolver), 8).get() as Completable
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

/**
 * The last step of going online, as DispatchSupplier does it (kind 13: the vehicle's tariffs against
 * the selection, else the fallback step), given as the Completable supplier Completable.defer takes.
 */
class n_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Supplier<Completable> {
    override fun get(): Completable = DispatchSupplier(kind, target, argument).get() as Completable
}
