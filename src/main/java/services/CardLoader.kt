package services

/** The geocoder that ResultSupplier kind 7 is run for. */
typealias CardLoader = app.init.AddressGeocoder
