package app.contract

import app.api.Payment
import app.messages.OrderState

/** The payment status line of the payment screen: the order's last payment and its status. */
class PaymentStatusModel(@JvmField val payment: Payment?, @JvmField val status: OrderState?)
