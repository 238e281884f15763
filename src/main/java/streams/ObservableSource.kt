package streams

import io.reactivex.rxjava3.core.Observable

/** Something that relays its values through one Observable. */
interface ObservableSource<T : Any> {
    val relay: Observable<T>
}
