package app.driver

import app.api.Money
import app.api.Partner
import app.cost.CostType
import app.filters.OrderFilter
import app.map.OrderStates
import app.messages.OrderMessage
import app.messages.OrderState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

/**
 * The payment screen's (DriverPaymentController's) stream steps, picked by kind:
 * 0 the cost the driver typed in the cost dialog (the total while reviewing, or the extra cost, as
 * the screen's costType says; a negative cost is refused as wrong), 2 the answer of the payment
 * confirmation (confirmed: paid in cash), 3 a failed issue report (logged), 4 a session update
 * (redraw), 5 and 9 an update of the screen's order (its message replaces the trip's, then the
 * step and views follow), 6 lets through the states of paying (review, payment, paid, unpaid),
 * 7 such a state (paid: the paid step), 8 lets through the updates of the screen's order.
 * Each kind is used as the one stream step its caller passes it to.
 */
class PaymentCallback(@JvmField val screen: DriverPaymentController, @JvmField val kind: Int) : Consumer<Any>, Predicate<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val cost = (if (value is Optional<*>) value.orElse(null) else value) as Money?
                val prices = screen.orderPrices ?: return
                if (cost != null && cost.amount < 0L) {
                    screen.onWrongCost(cost.amount)
                    return
                }
                if (screen.costType == CostType.EXTRA) {
                    prices.extraCost = cost
                } else {
                    prices.tariffCost = cost
                }
                screen.refresh()
            }
            2 -> if (value == true) screen.payWith(Partner.CASH)
            3 -> screen.logger.report(value as Throwable)
            4 -> screen.refresh()
            5, 9 -> {
                val message = value as OrderMessage
                screen.orderState.data = message
                val prices = message.order?.prices
                if (prices != null) {
                    screen.orderPrices = prices
                }
                screen.updateStep()
                screen.refresh()
            }
            7 -> {
                if (value == OrderState.FINISHED_PAID) {
                    screen.paymentStep = 2
                }
                screen.updateStep()
                screen.refresh()
            }
            else -> throw IllegalStateException("PaymentCallback kind $kind")
        }
    }

    override fun test(value: Any): Boolean = when (kind) {
        6 -> OrderStates.paymentStates.contains(value)
        8 -> OrderFilter(screen.orderState.order().id, 3).test(value)
        else -> throw IllegalStateException("PaymentCallback kind $kind")
    }
}

/** What runs when a payment screen request ends, picked by kind (0 a payment, 1 a cost confirmation): the progress is hidden. */
class CompletionCallback(@JvmField val screen: DriverPaymentController, @JvmField val kind: Int) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        check(kind == 0 || kind == 1) { "CompletionCallback kind $kind" }
        screen.showProgress(false)
    }
}

/** Logs a failed step of a screen, picked by kind (3: the payment screen's cost confirmation). */
class LogCallback(@JvmField val logger: logging.Logger, @JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        check(kind == 3) { "LogCallback kind $kind" }
        logger.error("Cost confirmation failed", error)
    }
}
