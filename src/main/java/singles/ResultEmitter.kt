package singles

/** RxJava's Single emitter, for any value. */
typealias ResultEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any?>
