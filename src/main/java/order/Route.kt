package order

/** An active order's route as the trip screen reads it: its [points] (the order's stops, app.api.RouteSegment). */
class Route(@JvmField val points: ArrayList<*>?)
