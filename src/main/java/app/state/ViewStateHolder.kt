package app.state

/**
 * The payment screen's event factory (kind 16: an order details event and its value become the
 * view's InputEvent), under the name DriverPaymentController sets it by: BiFunctionAdapter.
 */
typealias ViewStateHolder = app.pix.keyregistration.BiFunctionAdapter
