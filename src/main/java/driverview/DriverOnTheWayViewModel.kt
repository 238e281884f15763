package driverview

import app.model.OrderInfo
import app.viewmodel.ScreenViewModel

/**
 * The trip screen's view model: its [state] (the navigation line), made from the screen's context
 * and the session's shared view parts ([factory], the session's viewModelFactory).
 */
class DriverOnTheWayViewModel(args: OrderInfo?, @JvmField val factory: Any?) : ScreenViewModel(args) {
    @JvmField
    val state = DriverOnTheWayState()
}
