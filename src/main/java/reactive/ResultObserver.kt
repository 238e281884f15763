package reactive

/** RxJava's single observer, taking any value. */
typealias ResultObserver = io.reactivex.rxjava3.core.SingleObserver<Any?>
