package tracking

import io.reactivex.rxjava3.core.Observable

/**
 * Follows one tracked object: observe gives the positions the tracker reports for the tracking id
 * (TrackerApi.TrackedPosition), nothing at all without an id.
 */
class TrackerSource(@JvmField val api: TrackerApi) {
    fun observe(trackingId: String?): Observable<Any> =
        if (trackingId == null) Observable.empty()
        else api.positions.filter { it.trackingId == trackingId }.map { it }
}
