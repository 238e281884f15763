package trips

/** An update of a trip that the server pushed: the trip's id and its new data. */
class TripUpdate(@JvmField val tripId: Any?, @JvmField val data: Any?)
