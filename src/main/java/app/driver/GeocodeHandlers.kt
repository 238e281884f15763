package app.driver

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The retry step of a failed single (GeocodeHandler kind 30, DispatchingCallback kind 21): whatever the
 * wait emits, the held single is subscribed again. Typed as the Function that Single.flatMap takes, which
 * the raw Java class is not for Kotlin callers.
 */
@Suppress("UNCHECKED_CAST")
fun GeocodeHandler(retry: Single<*>?): Function<Any?, Single<Any>> =
    GeocodeHandler(retry, 30) as Function<Any?, Single<Any>>
