package trips

import tracking.TrackerApi

/**
 * The trip screen's own link to the tracker (kind 0): reports where the trip's driver is under the
 * trip's tracking id, so that the client can follow the car.
 */
class TripSource(@JvmField val api: TrackerApi, @JvmField val kind: Int) {
    fun report(trackingId: String, location: app.api.Location2) {
        api.report(trackingId, location)
    }
}
