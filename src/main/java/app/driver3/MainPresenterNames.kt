package app.driver3

import android.view.View
import app.api.Identifier
import app.api.Money
import app.data.ChannelsSource
import app.driver.DriverStatusController
import app.location.LocationTracker
import app.map2.MapFragmentBase
import app.messages.HeatmapRequest
import app.messages.HeatmapSnapshot
import app.messages.Tariff
import app.messaging.DataCoordinator
import app.route.DriverLocationController
import app.services.ServiceHolder
import app.trips.ActiveTrip
import app.trips.Trip
import com.lanviren.taxi.driver.view.DriverMainActivity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import status.OnlineStatusSource
import status.OnlineStatusStore
import java.util.Optional

// The names the main map screen (app.driver.DriverMainPresenter) reads members by, over the
// classes that hold them under their own names. Imported one by one where they are read.

/** Observable.subscribe(observer). */
fun <T : Any> Observable<T>.b(observer: Observer<in T>) = subscribe(observer)

/** The values without repeats (each change once). */
fun <T : Any> Observable<T>.g(): Observable<T> = distinctUntilChanged()

/** CompositeDisposable.addAll. */
fun CompositeDisposable.c(vararg disposables: Disposable): Boolean = addAll(*disposables)

/** Maybe.doOnSubscribe. */
fun <T : Any> Maybe<T>.f(onSubscribe: Consumer<in Disposable>): Maybe<T> = doOnSubscribe(onSubscribe)

/** A BehaviorSubject's value now. Read only from subjects made with a first value. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BehaviorSubject<T>.current(): T = value as T

// A service holder (ServiceHolder) of the running orders (a ChannelsSource): source is what it
// holds; states the order status, changes each changed order, events each order that left the
// running orders.
val ServiceHolder.source: Any?
    get() = target

@Suppress("UNCHECKED_CAST")
fun ServiceHolder.states(): Observable<Any> = ((target as ChannelsSource).repository.status as Observable<Any>)

@Suppress("UNCHECKED_CAST")
fun ServiceHolder.changes(): Observable<Any> = ((target as ChannelsSource).repository.updates as Observable<Any>)

fun ServiceHolder.events(): Observable<Any> =
    (target as ChannelsSource).repository.orders
        .scan(Pair<List<*>, List<*>>(emptyList<Any>(), emptyList<Any>())) { last, now -> Pair(last.second, now) }
        .flatMapIterable { (before, now) -> before.filter { it != null && !now.contains(it) }.map { it as Any } }

/** The running orders (orders). */
val DataCoordinator.channels: BehaviorSubject<List<*>>
    @Suppress("UNCHECKED_CAST")
    get() = orders as BehaviorSubject<List<*>>

// The online status kinds of DriverStatusController as the main map names them: the server's
// report (shiftRepository: the status source), the status being asked for (onlineState), the
// payout documents' check (seen: all the payout documents are there), and going online or offline.
val DriverStatusController.seen: Boolean
    get() = online

val DriverStatusController.shiftRepository: Any?
    get() = host

val DriverStatusController.onlineState: Any?
    get() = stateSubject

fun DriverStatusController.toggleOnline(
    online: Boolean,
    locationCheck: java.util.function.Supplier<*>,
    channelsCheck: java.util.function.Supplier<*>,
    restrictionsCheck: java.util.function.Function<*, *>,
    lastCheck: java.util.function.Supplier<*>,
): Maybe<Any> {
    @Suppress("UNCHECKED_CAST")
    return changeStatus(online, locationCheck, channelsCheck, restrictionsCheck as java.util.function.Function<Boolean, *>, lastCheck) as Maybe<Any>
}

/** The server's reports of the online status (updates). */
@Suppress("UNCHECKED_CAST")
val OnlineStatusSource.shifts: Observable<Any>
    get() = updates as Observable<Any>

/** The status the driver chose, read when subscribed (an Optional: empty before a choice). */
val OnlineStatusStore.statuses: Observable<Any>
    get() = Observable.fromCallable { Optional.ofNullable(online) }

// The main map's location layer (DriverLocationController): traffic is its stored traffic
// setting, routeStore its markers of the drivers around, bindView puts it on the main activity's
// map (null: off the map).
val DriverLocationController.traffic: LocationTracker
    get() = preferences

val LocationTracker.enabled: Boolean
    get() = value == true

fun DriverLocationController.setTraffic(enabled: Boolean) = setTrafficEnabled(enabled)

val DriverLocationController.routeStore: java.util.HashMap<*, *>
    get() = markersByKey

fun DriverLocationController.bindView(activity: Any?) {
    mapView = (activity as? DriverMainActivity)?.mapFragment?.value as? MapFragmentBase
    setActive(mapView != null)
}

/** The main activity's side menu (the view with id name "side_menu"); null when the layout has none. */
val DriverMainActivity.sideMenu: View?
    get() {
        val id = resources.getIdentifier("side_menu", "id", packageName)
        return if (id != 0) findViewById(id) else null
    }

// The heatmap request and answer under the main map's names: the key it is asked for (the
// company id), from when (timestamp), and the answer's zones (points).
var HeatmapRequest.driverKey: Identifier?
    get() = companyId
    set(value) {
        companyId = value
    }

var HeatmapRequest.since: Long
    get() = timestamp ?: 0L
    set(value) {
        timestamp = value
    }

val HeatmapSnapshot.points: List<*>?
    get() = zones

/** Money compared by amount (a missing amount or money counts as 0). */
operator fun Money.compareTo(other: Money?): Int = (amount ?: 0L).compareTo(other?.amount ?: 0L)

/** The clock drift in ms (its running average). */
fun stats.average.RunningAverage.millis(): Long = average()

// A running order as the main map reads it.
/** The order's notice (why it was disposed) was seen: it is dropped. */
fun ActiveTrip.dismiss() {
    changeReason = null
}

/** A scheduled order whose time has passed. */
val ActiveTrip.isExpired: Boolean
    get() = hasDeadline() && deadline() < System.currentTimeMillis()

fun ActiveTrip.serviceId(): Identifier? = tariff()?.tariffId

fun ActiveTrip.address(): String? = getAddress()

fun ActiveTrip.scheduledTime(): Long = getScheduledTime() ?: 0L

/** An offer that no longer waits for the driver (expired). */
fun Trip.isIdle(): Boolean = isExpired()

fun Tariff.name(): String? = name
