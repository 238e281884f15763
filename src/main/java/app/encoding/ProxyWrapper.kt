package app.encoding

import analytics.ConditionalEventRecord
import analytics.DelayedTask
import analytics.Flags
import analytics.LogArg
import analytics.MeasurementHost
import analytics.PreferenceHost
import analyticsbase.AnalyticsService
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import app.activity.RxResultProcessingActivity
import app.driver.state.DriverStateStore
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.UiSettings
import app.init.AppUpdateInfoSupplier
import app.init.StoreLinkHandler
import breadcrumbs.BreadcrumbReceiver
import io.reactivex.rxjava3.plugins.RxJavaPlugins as AssemblyHooks
import channels.EventChannel
import com.google.android.gms.maps.model.CameraPosition
import com.lanviren.taxi.driver.DriverApp
import com.google.android.gms.common.internal.Preconditions
import errors.ConfigClientException as RemoteConfigParseException
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener as AnalyticsMessageListener
import crashevents.EventReceiver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.Disposable
import com.stripe.android.stripe3ds2.observability.ErrorReporter
import eventlog.EventSink
import io.reactivex.rxjava3.core.Single as AsyncResult
import flows.CompletionObserver
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicReference
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import limits.RateWindow
import logging.Logger
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.GoogleMap.CancelableCallback as CameraCallback
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CircleOptions as CircleSettings
import com.google.android.gms.maps.model.MapStyleOptions as MapQuery
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions as PolylineSettings
import org.json.JSONException
import payment.Option
import registry.RegistryEntry
import remoteconfig.ConfigCache
import remoteconfig.ConfigSnapshot
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState as RolloutsSnapshot
import sources.DeferredSource
import io.reactivex.rxjava3.core.MaybeObserver as ResultObserver
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscription
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

/**
 * One holder class serves many unrelated roles; what primary and secondary hold depends on which
 * constructor built it, and each method casts them to the type its role expects, so calling a
 * method meant for another role throws ClassCastException.
 */
class ProxyWrapper : ResultObserver<Any>, Function<Any?, Any?>, CompletionObserver, AnalyticsMessageListener {

    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    // EventChannel: (channel)
    constructor(channel: EventChannel) {
        kind = 0
        primary = Logger.forClass(ProxyWrapper::class.java)
        secondary = channel
    }

    // ErrorReporter: (errorReporter, workContext)
    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) {
        kind = 2
        primary = errorReporter
        secondary = workContext
    }

    // DriverApp: (context)
    constructor(context: DriverApp) {
        kind = 5
        primary = context
        secondary = DriverStateStore()
    }

    // IGoogleMapDelegate: (state)
    constructor(state: IGoogleMapDelegate) {
        kind = 6
        // Throws before anything is stored, so the map methods never see a null delegate.
        Preconditions.checkNotNull(state)
        primary = state
        // The public wrapper that the map methods below call.
        secondary = GoogleMap(state)
    }

    // EditText: (editText)
    constructor(editText: EditText) {
        kind = 4
        primary = editText
        secondary = EmojiEditTextHelper(editText)
    }

    // ArrayList<Integer>, ArrayList<Float>: (colors, fractions)
    constructor(
        colors: ArrayList<Int>,
        fractions: ArrayList<Float>
    ) {
        kind = 13
        // The colors list sets the stop count. fractions needs at least as many entries, or
        // indexing throws, and a null entry in either list throws at the !!.
        val count = colors.size
        primary = IntArray(count)
        secondary = FloatArray(count)
        for (i in 0 until count) {
            (primary as IntArray)[i] = colors[i]!!
            (secondary as FloatArray)[i] = fractions[i]!!
        }
    }

    // Int, Any?, Any?: (kind, first, second)
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    // Int, Any?, Any?, Boolean: stores the two values in reverse order
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) {
        this.kind = kind
        primary = second
        secondary = first
    }

    // Int, Int: (startColor, endColor)
    constructor(startColor: Int, endColor: Int) {
        // Two stops pinned to 0 and 1, so the gradient runs start to end across the whole range.
        kind = 13
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0f, 1f)
    }

    // Int, Int, Int: (startColor, midColor, endColor)
    constructor(startColor: Int, midColor: Int, endColor: Int) {
        // Three stops at 0, 0.5 and 1 put the middle color exactly halfway.
        kind = 13
        primary = intArrayOf(startColor, midColor, endColor)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    // Int: (frequency)
    constructor(frequency: Int) {
        // The argument doubles as the kind. Only 12 gets the pair of RateWindow limiters; every
        // other value gets the list and map that the listener registry methods cast to.
        kind = frequency
        when (frequency) {
            12 -> {
                primary = RateWindow(15L, 60_000L)
                val handler = EventSink(13, false)
                handler.limiter = RateWindow(1L, 300L)
                secondary = handler
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    fun addCircle(options: CircleSettings): Circle = (secondary as GoogleMap).addCircle(options)

    override fun apply(item: Any?): Any? {
        val baseActivity = item as RxResultProcessingActivity
        val storeLinkHandler = primary as StoreLinkHandler
        // A null or any other option counts as not required.
        val required = (secondary as Option?) == Option.REQUIRED
        val singleSupplier = AppUpdateInfoSupplier(baseActivity, required, storeLinkHandler)
        val rxSingle: AsyncResult<*> = AssemblyHooks.onAssembly(DeferredSource(singleSupplier, 0))
        return rxSingle
    }

    override fun onSubscribe(subscription: Subscription) {
        SubscriptionHelper.setOnce(secondary as AtomicReference<Subscription>, subscription)
    }

    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.setOnce(primary as AtomicReference<Disposable>, disposable)
    }

    override fun onMessageTriggered(eventId: Int, extras: Bundle?) {
        val old = Locale.US
        val message = "Analytics listener received message. ID: $eventId, Extras: $extras"
        // Level 2 is Log.VERBOSE, so the message is built every time but written only when verbose
        // logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras!!.getString("name")
        if (name != null) {
            val params = extras.getBundle("params") ?: Bundle()
            // Events whose params carry _o == "clx" go to the breadcrumb receiver, and all others
            // to the event sink. A missing params bundle becomes an empty one, so it goes to the
            // sink. If the chosen target is null, the event is skipped without error.
            val route: EventReceiver? = if ("clx" == params.getString("_o")) {
                primary as BreadcrumbReceiver?
            } else {
                secondary as EventSink?
            }
            route?.onEvent(params, name)
        }
    }

    // Transaction 11 is addMarker; maps 18.2+ returns an AdvancedMarker for advanced options, 18.0.2 has none.
    fun addMarker(options: MarkerOptions): Marker? = (secondary as GoogleMap).addMarker(options)

    fun addPolyline(options: PolylineSettings): Polyline = (secondary as GoogleMap).addPolyline(options)

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CameraCallback?) {
        (secondary as GoogleMap).animateCamera(update, durationMs, callback)
    }

    @Throws(RemoteConfigParseException::class)
    fun parseRolloutsState(metadata: ConfigSnapshot): RolloutsSnapshot {
        val rollouts = metadata.rolloutsMetadata
        val version = metadata.version
        val assignments = HashSet<RolloutAssignment>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val jsonObj = rollouts.getJSONObject(i)
                val rolloutId = jsonObj.getString("rolloutId")
                val affectedKeys = jsonObj.getJSONArray("affectedParameterKeys")
                // Only the first affected key is kept and the rest are just logged. An empty key
                // array yields the empty string as the parameter key.
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedKeys
                        )
                    )
                }
                val parameterKey = affectedKeys.optString(0, "")
                val active = (primary as ConfigCache).current()
                // Value lookup order is the active config, then defaults, then "". getString
                // throws for a missing key, which is caught and treated as absent.
                val value =
                    if (active != null) {
                        try {
                            active.configs.getString(parameterKey)
                        } catch (ignored: JSONException) {
                            null
                        }
                    } else null
                val effectiveValue: String
                if (value != null) {
                    effectiveValue = value
                } else {
                    val defaults = (secondary as ConfigCache).current()
                    val fallback = if (defaults != null) {
                        try {
                            defaults.configs.getString(parameterKey)
                        } catch (ignored: JSONException) {
                            null
                        }
                    } else null
                    effectiveValue = fallback ?: ""
                }
                val builder = RolloutAssignment.builder()
                // getString never returns null (it throws instead), so these checks only guard the
                // builder's non-null fields.
                if (rolloutId == null) throw NullPointerException("Null rolloutId")
                builder.setRolloutId(rolloutId)
                val variantId = jsonObj.getString("variantId")
                if (variantId == null) throw NullPointerException("Null variantId")
                builder.setVariantId(variantId)
                if (parameterKey == null) throw NullPointerException("Null parameterKey")
                builder.setParameterKey(parameterKey)
                builder.setParameterValue(effectiveValue)
                builder.setTemplateVersion(version)
                assignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw RemoteConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsSnapshot.create(assignments)
    }

    fun getCameraPosition(): CameraPosition? {
        return (secondary as GoogleMap).cameraPosition
    }

    /**
     * The list keeps the first-seen order of event names without duplicates; the map owns each
     * name's mutable listener list. A null name is a valid key.
     */
    @Synchronized
    fun getOrCreateListeners(event: String?): MutableList<Any?> {
        val list = primary as ArrayList<String?>
        if (!list.contains(event)) {
            (primary as ArrayList<String?>).add(event)
        }
        var listeners = (secondary as HashMap<String?, MutableList<Any?>>)[event]
        if (listeners == null) {
            listeners = ArrayList()
            (secondary as HashMap<String?, MutableList<Any?>>)[event] = listeners
        }
        return listeners
    }

    fun getProjection(): Projection = (secondary as GoogleMap).projection

    @Synchronized
    fun findAssignableListeners(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val json = ArrayList<Any?>()
        val list = primary as ArrayList<String>
        for (i in 0 until list.size) {
            val key = (primary as ArrayList<String>)[i]
            val value = (secondary as HashMap<String, MutableList<RegistryEntry>>)[key] ?: continue
            for (state in value) {
                if (state.source.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(state.target) &&
                    !json.contains(state.target)
                ) {
                    json.add(state.target)
                }
            }
        }
        return json
    }

    // GoogleMap fetches the UI settings once and caches them.
    fun getUiSettings(): UiSettings = (secondary as GoogleMap).uiSettings

    fun moveCamera(update: CameraUpdate) {
        (secondary as GoogleMap).moveCamera(update)
    }

    /**
     * Sorts the failure into three outcomes. Route 1 (IllegalStateException, "garbage collected"
     * or ServiceUnavailableException) re-queues the trigger and resets the delay without
     * scheduling. Route 2 (classification flag off, no message, or any other error) re-queues with
     * a scheduled backoff. Route 3 (SecurityException not ending in READ_DEVICE_CONFIG) drops the
     * trigger.
     */
    fun onRegisterTriggerError(error: Throwable) {
        val uri = primary as ConditionalEventRecord
        val service = secondary as PreferenceHost
        service.ensureReady()
        service.registrationPending = false
        val appMeasurement =
            service.host as MeasurementHost
        val route: Int =
            if (!appMeasurement.config.isEnabled(null, Flags.triggerErrorClassification)) {
                2
            } else {
                val message = error.message
                // The background flag is cleared before classifying and set again only for a route
                // 1 error whose message mentions "Background", so it always reflects the latest
                // failure.
                service.backgroundRestricted = false
                if (message == null) {
                    2
                } else if (error is IllegalStateException ||
                    message.contains("garbage collected") ||
                    error.javaClass.simpleName == "ServiceUnavailableException"
                ) {
                    if (message.contains("Background")) {
                        service.backgroundRestricted = true
                    }
                    1
                } else if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    3
                } else {
                    2
                }
            }
        val step = route - 1
        if (step != 0) {
            if (step == 1) {
                service.pendingTriggers().add(uri)
                val delay = service.retryDelaySeconds
                val max = Flags.triggerRetryLimit.get(null) as Int
                // The delay doubles after each scheduled retry: 1, 2, 4, 8 … seconds. With a limit
                // of 16, retries are scheduled at 1, 2, 4, 8 and 16 s; the next delay, 32, exceeds
                // the limit, so it drops back to 1 and only a warning is logged. The trigger is
                // still queued.
                if (delay > max) {
                    service.retryDelaySeconds = 1
                    service.logger().warn.log(
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        LogArg.wrap(appMeasurement.idProvider().appId()),
                        LogArg.wrap(error.toString())
                    )
                } else {
                    service.logger().warn.logDetailed(
                        "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                        LogArg.wrap(appMeasurement.idProvider().appId()),
                        LogArg.wrap(service.retryDelaySeconds.toString()),
                        LogArg.wrap(error.toString())
                    )
                    val delaySeconds = service.retryDelaySeconds.toLong()
                    if (service.retryTask == null) {
                        service.retryTask = DelayedTask(service, appMeasurement, 1)
                    }
                    // retryDelaySeconds is in seconds and schedule takes milliseconds, so 4 s
                    // becomes 4000.
                    service.retryTask.schedule(delaySeconds * 1000L)
                    val current = service.retryDelaySeconds
                    service.retryDelaySeconds = current shl 1
                }
            } else if (step == 2) {
                val errorLog = service.logger()
                errorLog.error.log(
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    LogArg.wrap(appMeasurement.idProvider().appId()),
                    error
                )
                // The dropped trigger's source and timestamp are still recorded before the rest of
                // the queue is processed.
                persistUriSources()
                service.retryDelaySeconds = 1
                service.processPendingTriggers()
            }
        } else {
            service.logger().warn.log(
                "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                LogArg.wrap(appMeasurement.idProvider().appId()),
                LogArg.wrap(error.toString())
            )
            service.retryDelaySeconds = 1
            service.pendingTriggers().add(uri)
        }
    }

    override fun onComplete() {
        // Kind 1 forwards completion to primary; every other kind forwards to secondary, which
        // must then be a CompletionObserver.
        val k = kind
        when (k) {
            1 -> {
                (primary as ResultObserver<Any>).onComplete()
            }
            else -> {
                (secondary as CompletionObserver).onComplete()
            }
        }
    }

    override fun onError(error: Throwable) {
        val k = kind
        when (k) {
            1 -> (primary as ResultObserver<Any>).onError(error)
            else -> (secondary as CompletionObserver).onError(error)
        }
    }

    override fun onSuccess(value: Any) {
        val k = kind
        when (k) {
            1 -> (primary as ResultObserver<Any>).onSuccess(value)
            else -> (secondary as CompletionObserver).onSuccess(value)
        }
    }

    // Transaction 91 is setMapStyle: false when the map could not apply the style.
    fun setMapStyle(style: MapQuery?): Boolean = (secondary as GoogleMap).setMapStyle(style)

    fun setMyLocationEnabled(enabled: Boolean) {
        (secondary as GoogleMap).setMyLocationEnabled(enabled)
    }

    // A null listener clears it.
    fun setOnMarkerDragListener(listener: GoogleMap.OnMarkerDragListener?) {
        (secondary as GoogleMap).setOnMarkerDragListener(listener)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = (secondary as GoogleMap).setPadding(left, top, right, bottom)

    /**
     * Read-modify-write of the stored source map: a source already present gets its timestamp
     * replaced, not a second entry.
     */
    fun persistUriSources() {
        val service: AnalyticsService = secondary as PreferenceHost
        val sparse = service.prefs().loadUriSources()
        val uri = primary as ConditionalEventRecord
        sparse.put(uri.source, uri.timestamp)
        val store = service.prefs()
        val intArray = IntArray(sparse.size())
        val longArray = LongArray(sparse.size())
        var i = 0
        // Index i in both arrays belongs to the same source, so the two arrays must stay the same
        // length and order.
        while (i < sparse.size()) {
            intArray[i] = sparse.keyAt(i)
            longArray[i] = sparse.valueAt(i) as Long
            i++
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", intArray)
        bundle.putLongArray("uriTimestamps", longArray)
        store.uriSourcesEntry.put(bundle)
    }
}
