package orderbase

/** A trip the driver holds (an order or an offer), under the name the trip screen dismisses a linked order by. */
typealias BaseOrder = app.trips.TripBase
