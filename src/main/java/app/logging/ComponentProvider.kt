/*
 * A single Supplier that builds many app-wide dependencies, choosing which by the integer type
 * fixed at construction. Each branch takes its inputs from the shared AppComponent's providers or
 * from its module's application and observables. Most branches construct a new object on each
 * get() call. Branch 22 instead returns what the state provider gives, and branch 13 defers branch
 * 24 by wrapping another ComponentProvider. Some branches return strings derived from resources,
 * and any type outside 0..26 falls through to the SessionLink branch.
 */
package app.logging

import account.AccountGateway
import analytics.AnalyticsReporter
import analytics.AnalyticsSettings
import analytics.ClassLoading
import android.app.Application
import android.content.Context
import android.os.Looper
import appcontext.ContextHolder
import com.google.android.gms.common.api.GoogleApi
import com.lanviren.taxi.driver.DriverApp
import deferred.LazySupplier
import device.DeviceAudio
import device.DeviceVibration
import display.ScreenMetrics
import errors.ErrorMapper
import feedback.FeedbackApi
import io.reactivex.rxjava3.core.Observable
import java.util.function.Supplier
import mapping.ResponseMapper
import options.OptionsDecoder
import options.OptionsRepository
import overlay.OverlayController
import parsing.JsonParser
import platform.AppInfo
import platform.AppLifecycleTracker
import platform.DeviceIdentity
import platform.ForegroundActivityTracker
import platform.NetworkMonitor
import platform.PermissionHelper
import platform.PlatformServices
import platform.PlayServicesClient
import platform.ResourceProvider
import platform.SettingsStore
import platform.StateHolder
import playservices.ApiOptions
import playservices.ServiceApis
import playservices.ServiceClient
import profile.ProfileWatcher
import registration.RegistrationClient
import service.ServiceHandle
import app.session.SessionStore
import app.state.AppState
import settings.SettingsRepository
import sound.AlertSounds
import sound.RingtonePlayer
import util.CachedProvider
import util.StringChecks

class ComponentProvider(
    val component: AppComponent,
    val type: Int
) : Supplier<Any> {
    override fun get(): Any {
        when (type) {
            0 -> {
                val component = this.component
                // Each dependency comes from its own provider, so a provider returning the wrong
                // type throws ClassCastException here.
                return EventLogger(
                    component.platformServicesProvider.get() as PlatformServices,
                    component.loggerSettingsProvider.get() as LoggerSettings,
                    component.sessionStoreProvider.get() as SessionStore,
                    component.applicationIdProvider.get() as String,
                    component.applicationNameProvider.get() as String,
                    component.analyticsSettingsProvider.get() as AnalyticsSettings
                )
            }
            1 -> {
                val context: Context = component.module.application as DriverApp
                val string = context.resources.getString(2131821176)
                // Prepends "android." to a configured string resource. If that string is blank,
                // the package name is used instead, with a fixed package prefix stripped: a
                // package ending in ".driver" under that prefix yields "android.driver".
                return "android.${if (StringChecks.isBlank(string)) {
                    val packageName = context.packageName
                    if (packageName.startsWith("com.examplecorp.taxi.")) {
                        packageName.substring("com.examplecorp.taxi.".length)
                    } else packageName
                } else string}"
            }
            2 -> {
                val component = this.component
                // Wraps the application in a new ContextHolder; branch 25 does the same for
                // OptionsRepository.
                return RegistrationClient(
                    ContextHolder(component.module.application as DriverApp),
                    component.sessionStoreProvider.get() as SessionStore,
                    component.tokenSourceProvider.get() as TokenSource
                )
            }
            3 -> {
                val module = this.component.module
                // The same cached state object is cast to AppState in branches 5 and 22, so it
                // must satisfy both types.
                val stateHolder = (module.stateProvider as CachedProvider).get() as StateHolder
                return ProfileWatcher(
                    module.application as DriverApp,
                    stateHolder.updates
                )
            }
            4 -> {
                val component = this.component
                return ResourceProvider(component.module.application as DriverApp)
            }
            5 -> {
                val module = this.component.module
                val application = module.application as DriverApp
                val appState = (module.stateProvider as CachedProvider).get() as AppState
                val playServicesClient = PlayServicesClient(0)
                ClassLoading.preload(PlayServicesClient::class.java)
                // The clients are only constructed here; the instances are not kept.
                val options = ApiOptions()
                val defaultSettings = GoogleApi.Settings.DEFAULT_SETTINGS
                val standardApi = ServiceApis.standardApi
                ServiceClient(application, null, standardApi, options, defaultSettings)
                val mainThreadOptions = ApiOptions()
                // Unlike the first client, this one gets a custom mapper and the main looper, so
                // its callbacks are delivered on the main thread.
                val mainThreadSettings = GoogleApi.Settings.Builder().setMapper(ErrorMapper(6)).setLooper(Looper.getMainLooper()).build()
                val mainThreadApi = ServiceApis.mainThreadApi
                ServiceClient(application, null, mainThreadApi, mainThreadOptions, mainThreadSettings)
                return playServicesClient
            }
            6 -> {
                val component = this.component
                return FeedbackReporter(
                    FeedbackApi(component.module.application as DriverApp)
                )
            }
            7 -> {
                val component = this.component
                return AppInfo(
                    component.module.application as DriverApp
                )
            }
            8 -> {
                val component = this.component
                // Branches 8 and 10 read module.driverApp, while the other branches read
                // module.application.
                return DeviceAudio(
                    component.module.driverApp as DriverApp
                )
            }
            9 -> {
                val component = this.component
                val appContext: Context = component.module.application as DriverApp
                // Returns the application's label text, resolved through its labelRes resource.
                return appContext.getString(appContext.applicationInfo.labelRes)
            }
            10 -> {
                val component = this.component
                return DeviceVibration(
                    component.module.driverApp as DriverApp
                )
            }
            11 -> {
                val component = this.component
                return SettingsRepository(
                    SettingsStore(component.module.application as DriverApp)
                )
            }
            12 -> {
                val component = this.component
                return PermissionHelper(
                    component.module.application as DriverApp
                )
            }
            13 -> {
                val component = this.component
                // Returns a LazySupplier over a branch-24 provider, so this call builds no
                // ForegroundActivityTracker.
                return LazySupplier(
                    ComponentProvider(component, 24)
                )
            }
            14 -> {
                val component = this.component
                return ScreenMetrics(
                    component.module.application as DriverApp,
                )
            }
            15 -> {
                val component = this.component
                return AlertSounds(
                    component.module.application as DriverApp,
                )
            }
            16 -> {
                val component = this.component
                // Shares tokenSourceProvider with the RegistrationClient built in branch 2.
                val tokenSource = component.tokenSourceProvider.get() as TokenSource
                // The lifecycle tracker takes applicationContext cast to Application; any other
                // context type makes this cast throw.
                val applicationContext = (component.module.application as DriverApp).applicationContext as Application
                return TokenRegistrar(
                    tokenSource,
                    AppLifecycleTracker(applicationContext, 0)
                )
            }
            17 -> {
                val module = this.component.module
                return OverlayController(
                    module.application as DriverApp,
                    module.foregroundActivityObservable as Observable<*>
                )
            }
            18 -> {
                val component = this.component
                // Takes three of the same providers as EventLogger in branch 0, but not the logger
                // settings, session store or analytics settings.
                return AnalyticsReporter(
                    component.platformServicesProvider.get() as PlatformServices,
                    component.applicationIdProvider.get() as String,
                    component.applicationNameProvider.get() as String
                )
            }
            19 -> {
                val context = component.module.application as DriverApp
                val googleMapNavUrlSignatureKey = context.getString(2131820754)
                // A null or empty resource yields an empty string. Otherwise the value is placed
                // between an https scheme and a "/navigate?" path.
                return if (googleMapNavUrlSignatureKey.isNullOrEmpty()) ""
                else "https://$googleMapNavUrlSignatureKey/navigate?"
            }
            20 -> {
                val component = this.component
                return NetworkMonitor(
                    component.module.application as DriverApp
                )
            }
            21 -> {
                // Built through the factory method DeviceIdentity.create rather than a
                // constructor.
                return DeviceIdentity.create(
                    component.module.application as DriverApp,
                )
            }
            22 -> {
                val component = this.component
                // Builds nothing; it returns whatever the module's stateProvider gives.
                return (component.module.stateProvider as CachedProvider).get() as AppState
            }
            23 -> {
                val component = this.component
                return RingtonePlayer(
                    component.module.application as DriverApp,
                )
            }
            24 -> {
                val module = this.component.module
                // The tracker receives its observable by property assignment after construction,
                // not through its constructor.
                return ForegroundActivityTracker().apply {
                    foregroundActivityObservable = module.foregroundActivityObservable as Observable<*>
                }
            }
            25 -> {
                val module = this.component.module
                // A new decoder, parser and mapper are made on each call instead of being taken
                // from the component.
                val optionsDecoder = OptionsDecoder(JsonParser(), ResponseMapper())
                return OptionsRepository(
                    ContextHolder(module.application as DriverApp),
                    optionsDecoder
                )
            }

            26 -> {
                // Reads the session store from the module's provider, not from the component's
                // sessionStoreProvider used by branches 0, 2 and the default.
                val sessionStore = (component.module.sessionStoreProvider as CachedProvider).get() as SessionStore
                return AccountGateway(
                    sessionStore
                )
            }
            else -> {
                // Reached for 27 and for any other unmatched type, including negative ones.
                val component = this.component
                return SessionLink(
                    ServiceHandle(component.module.application as DriverApp),
                    component.sessionStoreProvider.get() as SessionStore,
                )
            }
        }
    }
}
