package reactive

/** The library's one-value observer (RxJava's SingleObserver) under the name the callers use. */
typealias Subscriber = io.reactivex.rxjava3.core.SingleObserver<Any>
