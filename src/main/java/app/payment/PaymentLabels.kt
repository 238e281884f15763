package app.payment

import app.messages.PaymentMethodMessage
import app.payments.PaymentMethodMapper

/** The text shown for this payment method in the offer bubble; null hides it. */
fun PaymentMethodMessage.displayIcon(mapper: PaymentMethodMapper): String? = mapper.label(paymentMethodType)
