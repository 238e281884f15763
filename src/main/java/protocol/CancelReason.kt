package protocol

/**
 * A cancellation reason the driver picked from the order's allowed ones (the reason the order
 * screens send with CANCEL_ORDER_WITH_REASON); one thing with app.messages.AllowedReason.
 */
typealias CancelReason = app.messages.AllowedReason
