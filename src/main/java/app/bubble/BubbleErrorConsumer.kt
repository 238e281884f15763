/*
 * Routes a value to BubbleFeature by kind: 0 casts it to Throwable and logs an offer-acceptance
 * error, while any other kind casts it to Trip for handleOffer.
 */
package app.bubble

import app.trips.Trip
import io.reactivex.rxjava3.functions.Consumer

class BubbleErrorConsumer(private val owner: BubbleFeature, private val kind: Int) : Consumer<Any> {

    override fun accept(p0: Any) {
        when(kind) {
            0 -> {
                val e = p0 as Throwable
                owner.logger.error("Error occurred while accepting offer in bubble.", e)
            }
            else -> {
                val t = p0 as Trip
                owner.handleOffer(t)
            }
        }
    }
}
