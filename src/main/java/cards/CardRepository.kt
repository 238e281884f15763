package cards

/** The geocoding source that ResultSupplier kind 7 loads from. */
typealias CardRepository = app.geo.GeocodeSource
