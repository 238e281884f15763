@file:JvmName("OrderFields")

package app.driver

import app.messages.Order
import app.messages.PaymentInfo

/** An order's payment records (Order.paymentInfo) under the name the order details card reads them by. */
val Order.D: PaymentInfo
    get() = paymentInfo
