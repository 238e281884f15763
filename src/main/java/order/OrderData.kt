package order

/**
 * What an active trip keeps of its order (ActiveTrip.data()): the order id, the order's details
 * (info) and whether the order has an in-app chat; the app's TripInfo.
 */
typealias OrderData = app.tripinfo.TripInfo
