package orders

/** An order's details as a reply carries them; orderStatus may be null. */
class OrderDetails(@JvmField val orderStatus: Any?)
