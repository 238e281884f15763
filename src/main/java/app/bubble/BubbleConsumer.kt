/*
 * Routes a value to BubbleFeature by kind: 0 ignores the value and launches the app, while any
 * other kind casts it to Trip for handleOffer.
 */
package app.bubble

import app.trips.Trip
import io.reactivex.rxjava3.functions.Consumer

class BubbleConsumer(private val owner: BubbleFeature, private val kind: Int) : Consumer<Any> {

    override fun accept(p0: Any) {
        when(kind) {
            0 -> {
                owner.launchApp()
            }
            else -> {
                val trip = p0 as Trip
                owner.handleOffer(trip)
            }
        }
    }
}
