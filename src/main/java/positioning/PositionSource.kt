package positioning

import app.api.Location2
import io.reactivex.rxjava3.core.Maybe
import positions.LocationHolder

/**
 * The device's position as the trip screen asks for it (ServiceGraph.positionProvider): nextFix
 * gives the next location the session gets (the driver's location updates), waiting for it.
 */
class PositionSource(@JvmField val holder: LocationHolder) {
    fun nextFix(): Maybe<Location2> = holder.subject.skip(if (holder.subject.hasValue()) 1 else 0).firstElement()
}
