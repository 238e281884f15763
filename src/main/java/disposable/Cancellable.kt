package disposable

/** RxJava's Disposable. */
typealias Cancellable = io.reactivex.rxjava3.disposables.Disposable
