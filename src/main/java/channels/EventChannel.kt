package channels

import flows.CompletionObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import org.reactivestreams.Subscription

/**
 * A channel that turns what a source tells a CompletionObserver into a stream: each value is
 * emitted on events, completion and errors end it. It asks its subscription for every value.
 */
class EventChannel : CompletionObserver {
    @JvmField
    val events: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    override fun onSubscribe(subscription: Subscription) {
        subscription.request(Long.MAX_VALUE)
    }

    override fun onSuccess(value: Any) {
        events.onNext(value)
    }

    override fun onComplete() {
        events.onComplete()
    }

    override fun onError(error: Throwable) {
        events.onError(error)
    }
}
