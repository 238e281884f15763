package bubble

/** An order offered in the bubble (Trip), as the accept event names it. */
interface AcceptOrderBubble {
    fun getOrderId(): Any?
}
