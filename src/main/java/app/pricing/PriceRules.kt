package app.pricing

import app.api.Coupon
import app.api.Money
import app.api.Partner
import app.map.PriceCalculator
import app.messages.Tariff

/**
 * The price rules of the payment screen under the names it calls them by; they are
 * PriceCalculator's: discountOf is the discount a coupon gives on a cost (applyDiscount: the
 * discount, not the discounted price; null without a cost or coupon), applyRounding the cost with
 * the tariff's passenger charges for a way of paying (applyAdditionalCharges), isMetered whether the
 * tariff's price is worked out by the taximeter, that is not fixed (isFixedPrice).
 */
object PriceRules {
    @JvmStatic
    fun discountOf(cost: Money?, rule: Coupon?): Money? = PriceCalculator.applyDiscount(cost, rule)

    @JvmStatic
    fun applyRounding(tariff: Tariff?, cost: Money?, method: Partner?): Money? = PriceCalculator.applyAdditionalCharges(tariff, cost, method)

    @JvmStatic
    fun isMetered(tariff: Tariff): Boolean = !PriceCalculator.isFixedPrice(tariff)
}
