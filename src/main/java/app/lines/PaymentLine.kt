package app.lines

import app.api.Money
import app.api.Partner

/** One paid payment of an order as the payment screen lists it: its method and amount. */
class PaymentLine(@JvmField val method: Partner?, @JvmField val money: Money?)
