package reactive

/** RxJava's Single.create source, for any value. */
typealias EmitterSource = io.reactivex.rxjava3.core.SingleOnSubscribe<Any?>
