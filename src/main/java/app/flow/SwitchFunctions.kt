package app.flow

import app.interactors.MenuBadgeInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The stream a value of the main map switches to, by kind (owner: what the kind works for):
 * 10 the day's figures of a period entry (owner: the stats interactor); 11 the stream owner is,
 * once a wait ends (owner: the heatmap requests); 12 whether the driver's location went idle:
 * while watched (true) it is false, then true once MenuBadgeInteractor.IDLE_MS pass without a
 * change (owner: the badge interactor, whose scheduler times it), and false while not watched.
 * Other kinds throw.
 */
class SwitchFunctions(@JvmField val owner: Any?, @JvmField val kind: Int) : Function<Any, ObservableSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any> = when (kind) {
        10 -> Observable.just((value as Map.Entry<*, *>).value as Any)
        11 -> owner as ObservableSource<Any>
        12 -> {
            val badge = owner as MenuBadgeInteractor
            if (value == java.lang.Boolean.TRUE) {
                Observable.timer(MenuBadgeInteractor.IDLE_MS, TimeUnit.MILLISECONDS, badge.scheduler)
                    .map<Any> { java.lang.Boolean.TRUE }
                    .startWithItem(java.lang.Boolean.FALSE)
            } else {
                Observable.just(java.lang.Boolean.FALSE)
            }
        }
        else -> throw IllegalStateException("No switch of kind $kind")
    }
}
