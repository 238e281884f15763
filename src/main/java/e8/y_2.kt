package e8

import app.provider.ServiceGraph
import app.signin.MessageFormatter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import routing.Router
import status.OnlineStatusSource
import java.util.function.Consumer
import java.util.function.Supplier

/**
 * The names DriverStatusController's screen kind (the incoming offer host of a driver screen) reads
 * its screen by: y_2 and k are the screen (app.signin.MessageFormatter); y() is the screen's service
 * graph (the session's routeCache, the graph the screens are injected from), on which z0 gives the
 * offer repository (the clientFactory provider, as IncomingOfferPresenter.inject reads it) and o0 the
 * server's online status; D opens the offer screen over the screen, i completes once a screen is
 * closed and l() closes it.
 */
typealias y_2 = MessageFormatter
typealias k = MessageFormatter

fun MessageFormatter.y(): ServiceGraph = getViewModel().routeCache

/** The offer repository's provider (an OfferHandler: the graph's offers' handler). */
val ServiceGraph.z0 get() = clientFactory

/** The driver's online status as the server reports it (the run's, shiftRepository). */
val ServiceGraph.o0: OnlineStatusSource get() = shiftRepository.get()

@Suppress("UNCHECKED_CAST")
fun OnlineStatusSource.g(): Observable<Any> = updates as Observable<Any>

val MessageFormatter.D: OfferOpener get() = OfferOpener(this)

/** Completes (empty) once the screen is closed. */
val MessageFormatter.i: Maybe<Any> get() = closing.toMaybe()

fun MessageFormatter.l() = close()

/**
 * Opens an offer screen over a driver screen through the screen's navigator (a routing.Router:
 * the factory builds the offer's presenter, the launcher opens its activity); the Maybe ends when
 * the offer screen closes. The navigator must implement routing.Router.
 */
class OfferOpener(@JvmField val screen: MessageFormatter) {
    /**
     * Whether an offer may be opened over the caller now: it is started, not closed, and the screen of the page in
     * front (or one of its parts): a screen kept going under a page it opened opens none. With no screen's page in
     * front (none built, or the launcher's), a started screen may.
     */
    fun a(caller: MessageFormatter): Boolean = caller.started && !caller.closed && inFront(caller)

    private fun inFront(caller: MessageFormatter): Boolean {
        val page = caller.host.navigation?.activity as? app.screen.DriverContext ?: return true
        return app.nav.BaseActivityController.opener(page.presenter, caller)
    }

    fun c(caller: MessageFormatter, factory: Supplier<*>, launcher: Consumer<*>): Maybe<Any> {
        @Suppress("UNCHECKED_CAST")
        return (screen.context.navigator as Router).show(caller, factory, launcher) as Maybe<Any>
    }
}
