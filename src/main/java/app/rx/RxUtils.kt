package app.rx

import app.threading.MainThreadSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Rx helpers. applySchedulers runs a request on the io scheduler and delivers its result on the main thread. */
object RxUtils {
    @JvmStatic
    fun <T : Any> applySchedulers(source: Single<T>): Single<T> =
        source.subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainDispatcher)
}
