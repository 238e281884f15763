package flows

import org.reactivestreams.Subscription

/**
 * Told how a source ends: its subscription first, then one value (onSuccess), completion without
 * one, or an error. ProxyWrapper forwards to one of these for every kind but 1.
 */
interface CompletionObserver {
    fun onSubscribe(subscription: Subscription)
    fun onSuccess(value: Any)
    fun onComplete()
    fun onError(error: Throwable)
}
