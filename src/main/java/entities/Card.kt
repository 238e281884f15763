package entities

/** The point a geocoding lookup (ResultSupplier kind 7) is made for. */
typealias Card = app.api.Point2
