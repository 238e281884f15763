package helpers

import app.map.PriceCalculator
import domain.PaymentType

/**
 * The fare a passenger is shown for a trip: its price with the tariff's extra charges (the charges
 * added on top, then the transactional fees); null for no price. The payment type is the one the
 * estimate is for (only cash is known).
 */
object FareCalculator {
    @JvmStatic
    fun estimate(tariff: app.messages.Tariff?, price: app.api.Money?, type: PaymentType): app.api.Money? =
        PriceCalculator.applyAdditionalCharges(tariff, price, null)
}
