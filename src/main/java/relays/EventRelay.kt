package relays

/** RxJava's Subject under the name the dispatch consumers cast relays to; only onNext is used. */
typealias EventRelay = io.reactivex.rxjava3.subjects.Subject<Any?>
