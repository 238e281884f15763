package app.ride

import app.api.Location2
import app.api.RouteSegment

/**
 * The ride details' destination under the names its map drawing reads them by: a screen's
 * segment is its routeSegment (the order's destination), a segment's realDropoff the place it
 * stands at (its location; null without one).
 */
val DetailScreen.segment: RouteSegment?
    get() = routeSegment

val RouteSegment.realDropoff: Location2?
    get() = location
