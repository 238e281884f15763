package stops

import app.api.RouteSegment
import app.common.RouteResult
import app.data.result.ResultBuilder

/** Names a stop of a route: its address in the short form the route lists show (null for no stop). */
class StopLabelResolver(@JvmField val builder: ResultBuilder) {
    fun resolve(stop: RouteSegment?): RouteResult? = builder.buildLite(stop)
}
