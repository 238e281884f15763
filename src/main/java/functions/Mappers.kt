package functions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** The trip screen's value-to-stream steps, by kind: 21, the driver's profile as a stream of that one value. */
class Mappers(@JvmField val kind: Int) : Function<Any?, Observable<Any>> {
    override fun apply(value: Any?): Observable<Any> = when (kind) {
        21 -> Observable.just(value!!)
        else -> throw IllegalStateException("Mappers kind $kind")
    }
}
