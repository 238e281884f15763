package app.resolve

import app.api.Identifier
import app.driver3.DriverSessionViewModel
import app.messages.ConfigValue
import app.messages.Tariff

/**
 * Finds an order's service (tariff) by id among the tariffs of the driver's profile; an unknown
 * id gives a tariff with no name.
 */
class TripResolver(@JvmField val session: DriverSessionViewModel) {
    fun resolve(id: Identifier?): Tariff {
        val tariffs = (session.driverProfile as ConfigValue?)?.tariffs
        return tariffs?.firstOrNull { it.tariffId == id } ?: Tariff()
    }
}
