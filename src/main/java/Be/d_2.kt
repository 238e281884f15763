package Be

/**
 * The lazy screen builder DriverStatusController opens an offer with (kind 25 builds the incoming
 * offer presenter over the controller's screen and records it as the current offer).
 */
typealias d_2 = app.supplier.ViewFactorySupplier
