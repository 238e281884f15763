package app.common

import app.interactors.MessagesInteractor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Makes a Single when it is subscribed (Single.defer), by kind: 1 gives the offers the main map's
 * offer store holds now (a list, read at subscription). Other kinds throw.
 */
class SingleSourceAdapter(@JvmField val source: Any?, @JvmField val kind: Int) : Supplier<SingleSource<Any>> {
    override fun get(): SingleSource<Any> = when (kind) {
        1 -> Single.just(ArrayList((source as MessagesInteractor.Push).current.values))
        else -> throw IllegalStateException("No single of kind $kind")
    }
}
