package app.interactors

import app.driver.DriverStatusController
import io.reactivex.rxjava3.functions.Function

/**
 * Reads the server's report of the driver's status (an app.messages.OrderStatus) as online or
 * not, as the status controller does: ONLINE, BUSY and BUSY_AVAILABLE_FOR_JOB are online,
 * OFFLINE is not, and anything else keeps what the controller holds.
 */
class ShiftFunction(@JvmField val holder: DriverStatusController) : Function<Any, Any> {
    override fun apply(status: Any): Any = when (status) {
        P7.e_2.ONLINE, P7.e_2.BUSY, P7.e_2.BUSY_AVAILABLE_FOR_JOB -> java.lang.Boolean.TRUE
        P7.e_2.OFFLINE -> java.lang.Boolean.FALSE
        else -> holder.online
    }
}
