package app.interactors

import app.encoding.OfferHandler
import app.trips.Trip
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The offers the main map follows, over the session's offer handler: updates gives each offer
 * as it comes (and keeps store.push in step), store.push holds the live offers by id (current)
 * and tells on b each one that left (answered or expired).
 */
class MessagesInteractor(@JvmField val offers: OfferHandler) {
    @JvmField
    val store = Store()

    class Store {
        @JvmField
        val push = Push()
    }

    class Push {
        @JvmField
        val current = LinkedHashMap<Any?, Trip>()

        @JvmField
        val b: PublishSubject<Any> = PublishSubject.create()

        fun accept(offer: Trip) {
            if (offer.handled || offer.isExpired()) {
                if (current.remove(offer.getId()) != null) {
                    b.onNext(offer)
                }
            } else {
                current[offer.getId()] = offer
            }
        }
    }

    fun updates(): Observable<Any> = offers.offerStream().doOnNext { store.push.accept(it as Trip) }
}
