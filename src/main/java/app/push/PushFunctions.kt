package app.push

import app.driver3.DriverFlowController
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The driver flow pages asked for from outside the main map (pushState.requests, a tapped
 * notification's page), as the flow takes them: both kinds (1 a trip page, 0 the main page)
 * give the page on and record it as pushState's last request.
 */
class PushFunctions(@JvmField val pushState: DriverFlowController.PushState, @JvmField val kind: Int) : Function<Any, ObservableSource<Any>> {
    override fun apply(page: Any): ObservableSource<Any> {
        pushState.lastRequest = page
        return Observable.just(page)
    }
}
