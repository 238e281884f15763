package tracking

import app.api.Location2
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The positions of tracked objects (a client who shares their location) as the server reports them,
 * each with its tracking id: whoever receives them calls report; the trip screens follow them
 * through a TrackerSource.
 */
class TrackerApi {
    @JvmField
    val positions: PublishSubject<TrackedPosition> = PublishSubject.create()

    fun report(trackingId: String, location: Location2) {
        positions.onNext(TrackedPosition(trackingId, location))
    }

    class TrackedPosition(@JvmField val trackingId: String, @JvmField val location: Location2)
}
