package app.interactors

import app.data.Deps
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * The main map's drivers around, by driver id: test keeps the ids the drivers repository still
 * holds, apply gives that driver's last location report (a trips.LocationUpdate) from it.
 */
class DriversFunction(@JvmField val drivers: com.google.firebase.messaging.o_2) : Predicate<Any>, Function<Any, ObservableSource<Any>> {
    private val cache: Deps.DriversCache
        get() = (drivers.a as Deps).driversCache

    override fun test(id: Any): Boolean = cache.entries.containsKey(id)

    override fun apply(id: Any): ObservableSource<Any> {
        val driver = cache.entries[id]
        return if (driver != null) Observable.just(driver) else Observable.empty()
    }
}
