package app.features

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a value of the main map's streams into a stream, by kind: 19 gives the entries of the
 * driver's figures by period (a Map of app.api.Period to trips.DriverStats) one by one.
 * Other kinds throw.
 */
class FeatureFunctions(@JvmField val kind: Int) : Function<Any, ObservableSource<Any>> {
    override fun apply(value: Any): ObservableSource<Any> = when (kind) {
        19 -> Observable.fromIterable((value as Map<*, *>).entries as Iterable<Any>)
        else -> throw IllegalStateException("No stream of kind $kind")
    }
}
