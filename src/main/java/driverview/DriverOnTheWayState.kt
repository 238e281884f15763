package driverview

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * What the trip screen's view shows besides the screen's events: [navigation] is the navigation
 * line to the next stop (a TripTracker.Navigation while the tracker runs, none when it stops).
 */
class DriverOnTheWayState {
    @JvmField
    val navigation: BehaviorSubject<Any> = BehaviorSubject.create()
}
