package observers

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The driver's choices for the trip tracker: [autoStart] says whether navigation starts by itself
 * when the trip screen is shown (off until the driver turns it on).
 */
class TrackingPreferences {
    @JvmField
    val autoStart: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
