/*
 * Maps an integer kind to a value, so one Supplier type can serve many fixed needs: log message
 * strings, a channel name, UI events for vehicle and profile editing, scheduler-bound objects and
 * platform singletons. The kind is fixed at construction, so every get call on one instance yields
 * the same constant or a fresh object of the same type.
 */
package app.factory

import android.os.Looper
import android.os.SystemClock
import app.init.AppInitializer
import app.init.MainHandler
import app.init.TripRepository
import app.launch.LaunchIntents
import app.threading.MainThreadSchedulers
import app.logging.AppInfoHolder
import app.logging.AttributeStoreProvider
import bindings.SchedulerBinding
import security.RsaKeyEncrypter
import app.factory.PerfTraceFactory as AppComponent
import com.google.firebase.perf.FirebasePerformance
import editing.NavigationCommand
import editing.NavigationEvent
import app.ui.actions.VehicleEditEvent
import ui.actions.ProfileEditAction
import app.ui.actions.ProfileEditEvent
import ui.actions.VehicleEditAction
import java.util.function.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers
import app.signin.PhotoSource
import ride.RideEventHandler
import tasks.TaskSource
import userinfo.UserInfoPresenter
import io.reactivex.rxjava3.core.Single

/// Supplies a value chosen by [kind]: constant strings or newly created objects.
class ValueSupplier(val kind: Int) : Supplier<Any?> {

	constructor(holder: AppInfoHolder, kind: Int) : this(kind)

	/**
	 * Kinds 0 to 28 each pick one branch; any other value, negative ones included, falls through
	 * to a main-looper handler.
	 */
	override fun get(): Any? {
		return when (kind) {
			0 -> NavigationEvent(NavigationCommand.EXIT, null)
			1 -> "Exception during Disconnect of connection loop of actor."
			2 -> "Exception in handling actor onActivityCRx."
			3 -> "Exception on Pong message handling."
			4 -> "heartbeat"
			5 -> RideEventHandler()
			6 -> VehicleEditEvent(VehicleEditAction.CONFIRM_PHOTO_INSTRUCTIONS, null)
			7 -> VehicleEditEvent(VehicleEditAction.OBTAIN_IMAGE, PhotoSource.CAMERA)
			8 -> VehicleEditEvent(VehicleEditAction.OBTAIN_IMAGE, PhotoSource.GALLERY)
			9 -> VehicleEditEvent(VehicleEditAction.DELETE_IMAGE, null)
			10 -> VehicleEditEvent(VehicleEditAction.CONFIRM, null)
			11 -> VehicleEditEvent(VehicleEditAction.GOTO_APP_SETTINGS, null)
			12 -> ProfileEditEvent(ProfileEditAction.SAVE, null)
			13 -> ProfileEditEvent(ProfileEditAction.GOTO_APP_SETTINGS, null)
			14 -> ProfileEditEvent(ProfileEditAction.OBTAIN_IMAGE, PhotoSource.CAMERA)
			15 -> ProfileEditEvent(ProfileEditAction.OBTAIN_IMAGE, PhotoSource.GALLERY)
			16 -> ProfileEditEvent(ProfileEditAction.DELETE_IMAGE, null)
			17 -> FirebasePerformance.getInstance()
			// Read at each call, so two gets on kind 18 return different boxed Long values as time
			// passes.
			18 -> SystemClock.elapsedRealtime()
			19 -> AttributeStoreProvider(AppComponent(24))
			20 -> RsaKeyEncrypter()
			// Kind 21 returns the shared LaunchIntents object itself, so callers see its single
			// subject and intent.
			21 -> LaunchIntents
			// Kind 22 yields null, so callers must accept a null result.
			22 -> null
			23 -> "android/driver"
			24 -> UserInfoPresenter(1)
			25 -> AppInitializer()
			26 -> {
				val source = TaskSource(2)
				// Nothing runs here; the source is invoked once for each subscriber of the
				// returned Single.
				Single.create(source)
			}
			27 -> TripRepository(MainThreadSchedulers.secondary, Schedulers.io())
			28 -> SchedulerBinding(MainThreadSchedulers.primary, 0)
			else -> MainHandler(Looper.getMainLooper())
		}
	}
}
