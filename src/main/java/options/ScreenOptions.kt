package options

/**
 * The trip screen's event factory (kind 14: an order event and its value become the view's
 * BannerEvent), under the name DriverOnTheWayController sets it by: BiFunctionAdapter.
 */
typealias ScreenOptions = app.pix.keyregistration.BiFunctionAdapter
