package order

/** An order's id and how far it has got. */
class OrderSummary(@JvmField val orderId: String?, @JvmField val progress: Int)
