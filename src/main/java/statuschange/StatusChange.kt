package statuschange

import app.messages.OrderState

/**
 * A requested move of an order to [target]; [action] is the driver's status action that asked for it
 * (null when the screen itself asks). [confirmed] is set when the driver re-sends it after a warning.
 */
class StatusChange(@JvmField val target: OrderState, @JvmField val action: Any?) {
    @JvmField var confirmed = false
}
