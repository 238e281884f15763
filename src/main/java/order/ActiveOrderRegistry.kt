package order

import app.messages.OrderState

/** An active order as known to one provider: the provider, its reference for the order and the order's state. */
class ActiveOrderRegistry(@JvmField val providerId: String?, @JvmField val reference: String?, @JvmField val status: OrderState)
