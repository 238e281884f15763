package app.map

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** compose under the name the map helper chains its stream steps by. */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.transform(transformer: ObservableTransformer<*, *>): Observable<*> =
    (this as Observable<Any?>).compose(transformer as ObservableTransformer<Any?, Any?>)
