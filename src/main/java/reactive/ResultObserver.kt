package reactive

/** RxJava's single observer, the same as [Subscriber]; <Any?> would break AppContext's onSuccess(Any). */
typealias ResultObserver = Subscriber
