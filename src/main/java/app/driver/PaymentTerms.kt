package app.driver

import app.api.Partner
import app.api.Payment
import app.api.PaymentStatus
import app.messages.CalculationType
import app.messages.ChargeTiming
import app.messages.Tariff

/*
 * A tariff's and a payment's fields under the names the payment screen (DriverPaymentController)
 * reads them by. The tariff's:
 * editableTotal is driverCanSetCost, calculationType is calculation, paymentMethods the payment
 * method types (Partner values), chargeTiming showCost (when the cost is shown and charged),
 * baseCost the start price, fixedCost the special trip's fixed cost (null when it has none) and
 * title the tariff's name. A payment's status is its paymentStatus.
 */

val Tariff.editableTotal: Boolean get() = driverCanSetCost

val Tariff.calculationType: CalculationType? get() = calculation

@Suppress("UNCHECKED_CAST")
val Tariff.paymentMethods: List<Partner>? get() = paymentMethodTypes as List<Partner>?

val Tariff.chargeTiming: ChargeTiming? get() = showCost

val Tariff.baseCost: Long get() = startPrice

val Tariff.fixedCost: Long? get() = specialTripPrice?.specialCost

val Tariff.title: String? get() = name

val Payment.status: PaymentStatus get() = paymentStatus
