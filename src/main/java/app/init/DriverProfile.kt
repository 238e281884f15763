package app.init

import app.activity.RxResultProcessingActivity
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Asks the activity for one runtime permission (TripState.request) and gives whether it was granted.
 * The activity must have TripState.requestPermissionContract among its registered contracts
 * (DriverApp registers it for every activity).
 */
class DriverProfile(@JvmField val permission: String) : Function<Any, ObservableSource<Boolean>> {
    override fun apply(activity: Any): ObservableSource<Boolean> {
        val host = activity as RxResultProcessingActivity
        val results = host.getActivityResultORx(TripState.requestPermissionContract).take(1)
        host.getActivityResultLauncher(TripState.requestPermissionContract).launch(permission)
        return results
    }
}
