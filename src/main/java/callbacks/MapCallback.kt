package callbacks

import app.driver.DriverOnTheWayController
import io.reactivex.rxjava3.functions.Consumer

/**
 * A map's callback to its screen, by kind: 5, the driver moved the trip map to their own position
 * (true), which closes the order details if they are open.
 */
class MapCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            5 -> {
                val screen = owner as DriverOnTheWayController
                if (value as Boolean && screen.detailsExpanded) {
                    screen.setDetailsExpanded(false)
                }
            }
            else -> throw IllegalStateException("MapCallback kind $kind")
        }
    }
}
