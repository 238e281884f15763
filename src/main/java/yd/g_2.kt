package yd

import app.driver.DriverStatusController
import app.signin.MessageFormatter
import io.reactivex.rxjava3.functions.BiConsumer
import util.tuple.Pair2

/**
 * What DriverStatusController does when a screen it opened ends, picked by kind. Kind 1 (the
 * incoming offer, result or error): the shown offer is forgotten once its presenter is closed;
 * an offer shown since (whose presenter is still open) is kept. RxJava's doOnEvent passes a
 * null value or error, which its annotations on BiConsumer do not allow for; hence the suppression.
 */
@Suppress("UPPER_BOUND_VIOLATED", "UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
class g_2(@JvmField val owner: DriverStatusController, @JvmField val kind: Int) : BiConsumer<Any?, Throwable?> {
    override fun accept(result: Any?, error: Throwable?) {
        check(kind == 1) { "kind $kind" }
        val shown = owner.listener as Pair2?
        if (shown != null && (shown.second as MessageFormatter).closed) {
            owner.listener = null
            owner.currentOffer = null
        }
    }
}
