/*
 * Tracks runtime permission state for the driver app. It reports a status code per permission and
 * starts requests through whichever activity is available. Each request is recorded under the
 * "requestedPermissions" key in the credentials store, and each later grant removes its record.
 * This lets getStatus tell a never-asked permission (2) from one that was asked and then refused
 * without rationale (4). permissionSubject completes once fine location is granted, whether at
 * construction or through canRequest.
 */
package app.init

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import app.logging.Permission
import app.logging.PermissionRequester
import app.tasks2.DispatchingCallback
import com.lanviren.taxi.driver.DriverApp
import app.mapping2.EventFactory
import app.fetch.ResultMapper
import app.fetch.ValueExtractor
import prefs.PreferenceMaps
import serialization.SerializedMap
import app.storage.Credentials
import java.util.Optional
import java.util.function.Consumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class TripState(
    @JvmField val driverApp: DriverApp,
    @JvmField val preferences: Credentials,
) : PermissionRequester() {

    /**
     * A CompletableSubject ignores calls after its first completion, so the init block and
     * canRequest may both complete it without harm.
     */
    @JvmField
    val permissionSubject: CompletableSubject = CompletableSubject.create()

    @JvmField
    var activity: Activity? = null

    /** The application context the permissions are checked in. */
    val context: android.content.Context get() = driverApp

    /** Completes once fine location is granted (the same subject as permissionSubject). */
    val locationReady: CompletableSubject get() = permissionSubject

    @JvmField
    var activityStream: Observable<*>? = null

    /**
     * If location is already granted at construction, anyone waiting on locationReady is released
     * at once without a request.
     */
    init {
        if (ContextCompat.checkSelfPermission(driverApp, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            permissionSubject.onComplete()
        }
    }

    /**
     * Returns 1 when granted, 3 when no activity is attached, 4 when an earlier request
     * was refused without rationale, and 2 otherwise.
     */
    override fun getStatus(permission: Permission): Int {
        // Implicit grants return 1 before nameString runs. On API levels below 33,
        // PUSH_NOTIFICATIONS never reaches the nameString branch that throws.
        if (isImplicitlyGranted(permission))
            return 1
        val name = permission.nameString
        if (ContextCompat.checkSelfPermission(
                driverApp,
                name
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Once a permission is granted, its request record is removed, so a later revoke is
            // seen as never asked (2) rather than as refused (4).
            val requestedPermissions =
                PreferenceMaps.load(preferences, "requestedPermissions", EventFactory(7))
            requestedPermissions.remove(name)
            preferences.putString(
                "requestedPermissions",
                SerializedMap(requestedPermissions).toString()
            )
            return 1
        }
        // Without an attached activity the rationale check cannot run, so 3 is returned before the
        // stored records are read.
        val activity = activity ?: return 3
        val requestedPermissions =
            PreferenceMaps.load(preferences, "requestedPermissions", EventFactory(7))
        // Returns 4 only when the permission was requested before and shouldShowRequestPermissionRationale returns false for
        // it.
        return if (requestedPermissions.containsKey(name) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
        ) {
            4
        } else {
            2
        }
    }

    override fun canRequest(): Boolean {
        // Only location is checked here. A granted result also completes permissionSubject, so a
        // grant made after construction still releases waiters.
        val result = getStatus(Permission.LOCATION) == 1
        if (result)
            permissionSubject.onComplete()
        return result
    }

    override fun request(permission: Permission, callback: Consumer<Boolean>) {
        if (isImplicitlyGranted(permission))
            return
        val name = permission.nameString
        val factory = EventFactory(7)
        // Remember the request so a later refusal without rationale can be told apart
        val requestedPermissions =
            PreferenceMaps.load(preferences, "requestedPermissions", factory)
        // The mark is saved before the request runs, so the next getStatus after a refusal finds
        // it.
        requestedPermissions[name] = "true"
        preferences.putString(
            "requestedPermissions",
            SerializedMap(requestedPermissions).toString()
        )
        // An attached activity is used directly; otherwise activityStream is the source, and the
        // !! below throws if both are null.
        val activityStream = activity?.let { Observable.just(Optional.of(it)) }
            ?: activityStream
        // take(1) limits each request to one emitted item, so the callback is invoked through
        // DispatchingCallback at most once for it.
        activityStream!!.filter(ValueExtractor(23)).map(ResultMapper(23))
            .take(1)
            .flatMap(DriverProfile(name))
            .subscribe(LambdaObserver(DispatchingCallback(28, this, callback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

    fun isImplicitlyGranted(permission: Permission): Boolean {
        return when (permission) {
            // Where a photo picker exists, images are picked without the storage permission.
            Permission.GALLERY -> return Build.VERSION.SDK_INT >= 33
            Permission.APP_TRACKING_TRANSPARENCY -> return true
            // Below API 33 notifications need no runtime grant, so request returns without calling
            // the callback at all.
            Permission.PUSH_NOTIFICATIONS -> return Build.VERSION.SDK_INT < 33
            else -> return false
        }
    }

    companion object {

        @JvmField
        val requestPermissionContract = DriverApp.PERMISSION_CONTRACT

        @JvmStatic
        val Permission.nameString get(): String = when (this) {
            Permission.PUSH_NOTIFICATIONS -> when {
                Build.VERSION.SDK_INT >= 33 -> "android.permission.POST_NOTIFICATIONS"
                else -> throw IllegalArgumentException("Notification permission shouldn't be requested at <33 API")
            }
            Permission.GALLERY -> "android.permission.READ_EXTERNAL_STORAGE"
            Permission.CAMERA -> "android.permission.CAMERA"
            Permission.LOCATION -> "android.permission.ACCESS_FINE_LOCATION"
            Permission.CALL_PHONE -> "android.permission.CALL_PHONE"
            Permission.CALL_LOG -> "android.permission.READ_CALL_LOG"
            Permission.PHONE_STATE -> "android.permission.READ_PHONE_STATE"
            else -> ""
        }

    }

}
