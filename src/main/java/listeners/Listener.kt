package listeners

import io.reactivex.rxjava3.disposables.Disposable

/** Handed the subscription of what it listens to. */
interface Listener {
    fun release(disposable: Disposable)
}
