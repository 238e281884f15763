package cards

/** The cache key of a geocoding lookup (ResultSupplier kind 7). */
typealias CardConfig = app.geo.GeocodeRequest
