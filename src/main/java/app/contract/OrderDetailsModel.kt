package app.contract

import app.api.Money
import app.lines.PaymentLine
import app.pricing.RatedAmount
import app.support.TariffSummary

/**
 * The order details block of the payment screen: whether it is shown extended, the tariff, the
 * base cost, the distance and duration driven, the fee with its rate, the stops, the extra cost,
 * whether the price is metered, the paid total (null before a payment), other and added costs, the
 * surcharges and the paid lines.
 */
class OrderDetailsModel(
    @JvmField val extended: Boolean,
    @JvmField val tariff: TariffSummary,
    @JvmField val baseCost: Money?,
    @JvmField val distance: Long?,
    @JvmField val duration: Long?,
    @JvmField val fee: RatedAmount?,
    @JvmField val stops: List<*>?,
    @JvmField val extraCost: Money?,
    @JvmField val metered: Boolean,
    @JvmField val paidTotal: Money?,
    @JvmField val otherCost: Money?,
    @JvmField val surcharges: List<*>?,
    @JvmField val lines: List<PaymentLine>,
    @JvmField val addedCost: Money?
)
