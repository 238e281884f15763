package ride

import io.reactivex.rxjava3.subjects.PublishSubject

/** Passes a ride's changes on: each update (an event with its value) goes to the subscribers of events. */
class RideEventHandler : handlers.RideEventHandler {
    @JvmField val events: PublishSubject<Pair<Any?, Any?>> = PublishSubject.create()

    override fun update(event: Any?, value: Any?) {
        events.onNext(Pair(event, value))
    }
}
