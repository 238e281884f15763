package app.viewmodel.main

import app.mainview.DriverMainViews
import app.model.OrderInfo
import app.viewmodel.ScreenViewModel

/**
 * The main map's view model: its controls (views) and its settings, by kind (11: the main map,
 * which shows the traffic button; other kinds hide it).
 */
class DriverMainViewModel(args: OrderInfo?, @JvmField val kind: Int) : ScreenViewModel(args) {
    @JvmField
    val views = DriverMainViews()

    fun settings(): Settings = Settings(kind == 11)

    class Settings(private val trafficShown: Boolean) {
        fun isTrafficShown(): Boolean = trafficShown
    }
}
