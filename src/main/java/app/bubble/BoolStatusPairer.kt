package app.bubble

import app.messages.OrderStatus
import io.reactivex.rxjava3.functions.BiFunction

// =========================================================
// Helper: Combines a flag and a driver status into a Pair
// =========================================================
object BoolStatusPairer : BiFunction<Boolean, OrderStatus, Pair<Boolean, OrderStatus>> {
    /**
     * Called once per combined emission; the pair keeps the loading flag first and the status
     * second.
     */
    override fun apply(o: Boolean, o2: OrderStatus): Pair<Boolean, OrderStatus> {
        return Pair(o, o2)
    }
}
