/*
 * Wraps a kind number and two untyped slots, primary and secondary, and gives one class many
 * unrelated roles. Each constructor fills the slots in its own layout, and each method casts them
 * back to the types it expects, so a method only works on an instance built by the matching
 * constructor. The map methods treat primary as a binder proxy: they write arguments into a
 * parcel, transact with a fixed code, read and recycle the reply, and rethrow RemoteException as
 * MessageSendException. Other methods run a keyed listener registry, forward observer callbacks,
 * route analytics events, build rollout snapshots from config JSON, and handle trigger
 * registration failures with retry backoff.
 */
package app.encoding

import analytics.ConditionalEventRecord
import analytics.DelayedTask
import analytics.Flags
import analytics.LogArg
import analytics.MeasurementHost
import analytics.PreferenceHost
import analyticsbase.AnalyticsService
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.widget.EditText
import app.activity.RxResultProcessingActivity
import app.core.DriverStateStore
import app.core2.MultiAdapter
import app.core2.TaggedDispatcher
import app.init.AppUpdateInfoSupplier
import app.init.StoreLinkHandler
import app.messaging.MessageSendException
import binder.BaseProxy
import breadcrumbs.BreadcrumbReceiver
import bridge.AssemblyHooks
import bridge.CallbackBinder
import channels.EventChannel
import com.google.android.gms.maps.model.CameraPosition
import com.lanviren.taxi.driver.DriverApp
import common.Preconditions
import configerrors.RemoteConfigParseException
import connector.AnalyticsMessageListener
import crashevents.EventReceiver
import disposablehelpers.DisposableHelper
import disposables.Disposable
import errors.ErrorReporter
import eventlog.EventSink
import flows.AsyncResult
import flows.CompletionObserver
import functions.Mapper
import holders.SubscriptionSlot
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import limits.RateWindow
import logging.Logger
import mapbinder.CircleDelegate
import mapbinder.CircleDelegateProxy
import mapbinder.CircleDelegateStub
import mapbinder.OverlayDelegateStub
import mapbinder.ParcelCodec
import mapbinder.PolylineDelegate
import mapbinder.PolylineDelegateProxy
import mapbinder.PolylineDelegateStub
import mapcallbacks.CameraCallback
import mapinternal.MapDelegate
import mapinternal.ProjectionDelegate
import mapinternal.UiSettingsDelegate
import mapmodel.AdvancedOverlayRef
import mapmodel.CircleRef
import mapmodel.CircleSettings
import mapmodel.MapQuery
import mapmodel.OverlayRef
import mapmodel.OverlaySettings
import mapmodel.PolylineRef
import mapmodel.PolylineSettings
import org.json.JSONException
import payment.Option
import registry.RegistryEntry
import remoteconfig.ConfigCache
import remoteconfig.ConfigSnapshot
import rollouts.RolloutAssignmentBase
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsSnapshot
import slots.DisposableSlot
import sources.DeferredSource
import streams.ResultObserver
import subscriptionhelpers.SubscriptionHelper
import subscriptions.Subscription
import textwatch.SpanEditableFactory
import textwatch.SpanTextWatcher
import wrappers.WrappedObject

class ProxyWrapper : ResultObserver, Mapper, CompletionObserver, AnalyticsMessageListener {

    /**
     * Chosen by each constructor. The observer callbacks read it, sending kind 1 to primary and
     * every other kind to secondary. The Int constructor stores its argument here unchanged.
     */
    val kind: Int
    /**
     * Untyped slot whose type depends on the constructor, for example a MapDelegate, an IntArray
     * of colors, a key list or a ConfigCache. Every method casts it without checking, so a wrong
     * layout fails with ClassCastException at the first use.
     */
    var primary: Any? = null
    /**
     * Second untyped slot. getUiSettings also writes it lazily, so it is not fixed after
     * construction.
     */
    var secondary: Any? = null

    // EventChannel: (channel)
    constructor(channel: EventChannel) {
        // Primary gets a logger for this class and secondary keeps the channel.
        kind = 0
        primary = Logger.forClass(ProxyWrapper::class.java)
        secondary = channel
    }

    // ErrorReporter: (errorReporter, workContext)
    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) {
        // The reporter and coroutine context are stored as given, with no checks.
        kind = 2
        primary = errorReporter
        secondary = workContext
    }

    // DriverApp: (context)
    constructor(context: DriverApp) {
        // Each instance gets its own new DriverStateStore in secondary.
        kind = 5
        primary = context
        secondary = DriverStateStore()
    }

    // MapDelegate: (state)
    constructor(state: MapDelegate) {
        // Only primary is set, to the checked MapDelegate; every map method casts primary to
        // MapDelegate. Secondary starts null, which getUiSettings treats as "settings not loaded
        // yet".
        kind = 6
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        Preconditions.checkNotNull(state)
        primary = state
    }

    // EditText: (editText)
    constructor(editText: EditText) {
        // Registers a SpanTextWatcher on the field and installs one shared SpanEditableFactory.
        // The factory is created lazily with a double-checked lock so concurrent constructions
        // build only one.
        kind = 4
        primary = editText
        val watcher = SpanTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (SpanEditableFactory.instance == null) {
            synchronized(SpanEditableFactory.lock) {
                if (SpanEditableFactory.instance == null) {
                    val factory = SpanEditableFactory()
                    try {
                        // Looks up the class without initializing it. Any failure is swallowed, so
                        // the factory is still published and watcherClass keeps whatever value it
                        // had.
                        SpanEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            SpanEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // ignore
                    }
                    // Publishing the instance only after the lookup means a thread that sees a
                    // non-null instance also sees the lookup already done.
                    SpanEditableFactory.instance = factory
                }
            }
        }
        // Runs on every construction, so each EditText gets the shared factory even when another
        // instance created it.
        editText.setEditableFactory(SpanEditableFactory.instance)
    }

    // ArrayList<Integer>, ArrayList<Float>: (colors, fractions)
    constructor(
        colors: ArrayList<Int>,
        fractions: ArrayList<Float>
    ) {
        // Copies the lists into parallel primitive arrays, the same color/fraction layout the
        // Int-color constructors use. fractions must hold at least colors.size items, and a null
        // element in either list throws at the !!.
        kind = 13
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
        // General layout: the caller picks the kind and both slot values directly.
        this.kind = kind
        primary = first
        secondary = second
    }

    // Int, Any?, Any?, Boolean: stores the two values in reverse order
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) {
        // The swapped flag is not read; the reversal always happens, so (k, a, b, true) stores
        // primary = b and secondary = a.
        this.kind = kind
        primary = second
        secondary = first
    }

    // Int, Int: (startColor, endColor)
    constructor(startColor: Int, endColor: Int) {
        kind = 13
        // Two-stop layout: the colors sit at fractions 0 and 1.
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0f, 1f)
    }

    // Int, Int, Int: (startColor, midColor, endColor)
    constructor(startColor: Int, midColor: Int, endColor: Int) {
        kind = 13
        // Three-stop layout. For (red, green, blue) this gives colors [red, green, blue] at
        // fractions [0, 0.5, 1], so the middle color sits exactly halfway.
        primary = intArrayOf(startColor, midColor, endColor)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    // Int: (frequency)
    constructor(frequency: Int) {
        // The argument becomes kind. Only 12 builds the rate-window layout; any other value builds
        // the empty key list and map used by getOrCreateListeners and findAssignableListeners.
        kind = frequency
        when (frequency) {
            12 -> {
                // Primary holds one RateWindow, and secondary holds an EventSink with its own
                // RateWindow limiter, built with the constant arguments shown.
                primary = RateWindow(15L, 60_000L)
                val handler = EventSink(13, false)
                handler.limiter = RateWindow(1L, 300L)
                secondary = handler
            }
            else -> {
                // Key list in first-registration order, plus a map from each key to its listener
                // list.
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        // Both slots stay null, so any method that casts them and then dereferences them will
        // fail.
        this.kind = kind
    }

    /**
     * Sends the circle settings with transact code 35 and wraps the returned delegate. A null
     * binder gives CircleRef(null). If the binder is in the same process, its local interface is
     * used directly; otherwise it is wrapped in a CircleDelegateProxy.
     */
    fun addCircle(options: CircleSettings): CircleRef {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val data = proxy.obtainParcel()
            ParcelCodec.writeParcelable(data, options)
            val reply = proxy.transact(data, 35)
            val readStrongBinder = reply.readStrongBinder()
            // read for its class-initialization side effect
            val stubTag = CircleDelegateStub.tag
            val delegate: CircleDelegate? =
                if (readStrongBinder == null) null
                else {
                    val queryLocalInterface =
                        readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                    if (queryLocalInterface is CircleDelegate) queryLocalInterface
                    else CircleDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 4)
                }
            reply.recycle()
            return CircleRef(delegate)
        } catch (e: RemoteException) {
            // Every map call turns the checked RemoteException into MessageSendException, so
            // callers do not need to declare it.
            throw MessageSendException(e, 8)
        }
    }

    /**
     * Maps an activity to a deferred async result built from AppUpdateInfoSupplier. The update
     * counts as required only when secondary equals Option.REQUIRED; a null secondary or any other
     * option gives false.
     */
    override fun apply(item: Any): Any {
        val baseActivity = item as RxResultProcessingActivity
        val storeLinkHandler = primary as StoreLinkHandler
        val required = (secondary as Option?) == Option.REQUIRED
        val singleSupplier = AppUpdateInfoSupplier(baseActivity, required, storeLinkHandler)
        val rxSingle: AsyncResult = AssemblyHooks.onAssembly(DeferredSource(singleSupplier, 0))
        return rxSingle
    }

    override fun onSubscribe(subscription: Subscription) {
        // Hands the subscription to the slot in secondary through setOnce, so the slot keeps only
        // the first subscription it is given.
        SubscriptionHelper.setOnce(secondary as SubscriptionSlot, subscription)
    }

    override fun onLifecycleEvent(disposable: Disposable) {
        // Same set-once handoff, but into the DisposableSlot held in primary.
        DisposableHelper.setOnce(primary as DisposableSlot, disposable)
    }

    /**
     * Logs the message at verbose level when that tag allows it. An event with no "name" is
     * dropped. A missing "params" bundle becomes an empty one, so receivers always get a non-null
     * bundle.
     */
    override fun onAnalyticsMessage(eventId: Int, extras: Bundle) {
        val old = Locale.US
        val message = "Analytics listener received message. ID: $eventId, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            val params = extras.getBundle("params") ?: Bundle()
            // Params whose "_o" value equals "clx" go to the breadcrumb receiver in primary; all
            // others go to the EventSink in secondary. If the chosen slot is null, the event is
            // silently skipped.
            val route: EventReceiver? = if ("clx" == params.getString("_o")) {
                primary as BreadcrumbReceiver?
            } else {
                secondary as EventSink?
            }
            route?.onEvent(params, name)
        }
    }

    /**
     * Transact code 11. If no delegate comes back, the method returns null and never touches the
     * settings. Otherwise settings of type 1 get an AdvancedOverlayRef and all other types a plain
     * OverlayRef. A null groundOverlayOptions throws at the !! only when a delegate was returned.
     */
    fun addGroundOverlay(groundOverlayOptions: OverlaySettings?): OverlayRef? {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val data = proxy.obtainParcel()
            ParcelCodec.writeParcelable(data, groundOverlayOptions)
            val reply = proxy.transact(data, 11)
            val delegate = OverlayDelegateStub.asInterface(reply.readStrongBinder())
            reply.recycle()
            return if (delegate != null) {
                if (groundOverlayOptions!!.type == 1) {
                    AdvancedOverlayRef(delegate)
                } else {
                    OverlayRef(delegate)
                }
            } else {
                null
            }
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * Same flow as addCircle, using polyline settings, transact code 9 and the polyline delegate
     * types.
     */
    fun addPolyline(options: PolylineSettings): PolylineRef {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val data = proxy.obtainParcel()
            ParcelCodec.writeParcelable(data, options)
            val reply = proxy.transact(data, 9)
            val readStrongBinder = reply.readStrongBinder()
            // read for its class-initialization side effect
            val stubTag = PolylineDelegateStub.tag
            val delegate: PolylineDelegate? =
                if (readStrongBinder == null) null
                else {
                    val queryLocalInterface =
                        readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                    if (queryLocalInterface is PolylineDelegate) queryLocalInterface
                    else PolylineDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4)
                }
            reply.recycle()
            return PolylineRef(delegate)
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * Writes three values in this order: the wrapped binder taken from update, the duration as an
     * int, and the callback wrapped in a CallbackBinder (or a null binder when no callback is
     * given). It then makes a one-way call with code 7. The order must match what the remote side
     * reads.
     */
    fun setOnCameraMoveListener(update: RideEventHandler, duration: Int, callback: CameraCallback?) {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val wrapped = update.wrapped as WrappedObject
            val position =
                if (callback == null) null
                else CallbackBinder(callback)
            val data = proxy.obtainParcel()
            ParcelCodec.writeBinder(data, wrapped)
            data.writeInt(duration)
            ParcelCodec.writeBinder(data, position)
            proxy.transactVoid(data, 7)
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    @Throws(RemoteConfigParseException::class)
    fun parseRolloutsState(metadata: ConfigSnapshot): RolloutsSnapshot {
        val rollouts = metadata.rolloutsMetadata
        val version = metadata.version
        val assignments = HashSet<Any>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val jsonObj = rollouts.getJSONObject(i)
                val rolloutId = jsonObj.getString("rolloutId")
                val affectedKeys = jsonObj.getJSONArray("affectedParameterKeys")
                // Extra keys are only logged. Only index 0 is used, and an empty key array gives
                // the fallback key from optString.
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
                // Looks the key up in the active configs first. A missing key there, or no active
                // snapshot at all, moves on to the defaults cache. If both miss, the value becomes
                // an empty string, so parameterValue is never null.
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
                // read for its class-initialization side effect
                val baseTag = RolloutAssignmentBase.tag
                val builder = RolloutAssignmentBuilder()
                // The explicit null checks make the builder reject missing ids with a clear
                // message before build runs.
                if (rolloutId == null) throw NullPointerException("Null rolloutId")
                builder.rolloutId = rolloutId
                val variantId = jsonObj.getString("variantId")
                if (variantId == null) throw NullPointerException("Null variantId")
                builder.variantId = variantId
                if (parameterKey == null) throw NullPointerException("Null parameterKey")
                builder.parameterKey = parameterKey
                builder.parameterValue = effectiveValue
                builder.version = version
                // Sets bit 1 in the builder flags, keeping any bits already set.
                builder.flags = builder.flags or 1
                assignments.add(builder.build())
                // The counter only advances on success, and any exception leaves the loop through
                // the throw, so the loop cannot spin on a failing entry.
                i++
            } catch (e: JSONException) {
                throw RemoteConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsSnapshot(assignments)
    }

    /**
     * Transact code 1 with an empty request parcel. The reply is read as a typed CameraPosition,
     * which may be null.
     */
    fun getCameraPosition(): CameraPosition? {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val reply = proxy.transact(proxy.obtainParcel(), 1)
            val cp = ParcelCodec.readTyped(reply, CameraPosition.CREATOR) as CameraPosition?
            reply.recycle()
            return cp
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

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

    fun getProjection(): MultiAdapter {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val reply = proxy.transact(proxy.obtainParcel(), 26)
            val readStrongBinder = reply.readStrongBinder()
            val delegate: ProjectionDelegate? =
                if (readStrongBinder == null) null
                else {
                    val local =
                        readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                    if (local is ProjectionDelegate) local
                    else ProjectionDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 4)
                }
            reply.recycle()
            return MultiAdapter(delegate, 9)
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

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

    /**
     * Fetches the UI settings delegate once, with transact code 25, and caches the wrapper in
     * secondary. Later calls return the cache without a remote call. The cache is written only
     * after the transact succeeds, so a failed call is retried next time.
     */
    fun getUiSettings(): TaggedDispatcher {
        try {
            if ((secondary as TaggedDispatcher?) == null) {
                val proxy: BaseProxy = primary as MapDelegate
                val reply = proxy.transact(proxy.obtainParcel(), 25)
                val readStrongBinder = reply.readStrongBinder()
                val delegate: UiSettingsDelegate? =
                    if (readStrongBinder == null) null
                    else {
                        val local =
                            readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                        if (local is UiSettingsDelegate) local
                        else UiSettingsDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4)
                    }
                reply.recycle()
                secondary = TaggedDispatcher(delegate, 13)
            }
            return secondary as TaggedDispatcher
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * Sends only the wrapped binder from update, one-way with code 4.
     */
    fun removeMarker(update: RideEventHandler) {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val wrapped = update.wrapped as WrappedObject
            val data = proxy.obtainParcel()
            ParcelCodec.writeBinder(data, wrapped)
            proxy.transactVoid(data, 4)
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * Classifies a trigger registration failure into route 1, 2 or 3 and acts on it. Route 1
     * (retriable) queues the record and resets the delay. Route 2 queues the record and schedules
     * a retry with a doubling delay. Route 3 drops the record and persists its source. It first
     * calls ensureReady and clears registrationPending.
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
                service.backgroundRestricted = false
                // A null message also takes route 2. IllegalStateException, a "garbage collected"
                // message or a ServiceUnavailableException counts as retriable. A
                // SecurityException is dropped unless its message ends with READ_DEVICE_CONFIG.
                if (message == null) {
                    2
                } else if (error is IllegalStateException ||
                    message.contains("garbage collected") ||
                    error.javaClass.simpleName == "ServiceUnavailableException"
                ) {
                    // backgroundRestricted was reset to false above, so it ends up true only for a
                    // retriable error that mentions "Background".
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
        // step is route minus one: 0 is retriable, 1 is backoff and 2 is drop.
        val step = route - 1
        if (step != 0) {
            if (step == 1) {
                service.pendingTriggers().add(uri)
                val delay = service.retryDelaySeconds
                val max = Flags.triggerRetryLimit.get(null) as Int
                // Once the delay is above the configured limit, it resets to 1 and no retry is
                // scheduled; the record stays queued.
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
                    // Schedules the retry after the delay converted to milliseconds, then doubles
                    // the delay. Starting at 1, later failures wait 1000, 2000, 4000 ms and so on,
                    // until the delay passes the limit and resets.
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
                // Drop path: the record's source and timestamp are persisted before the delay
                // resets and the pending triggers are processed.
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
            // Retriable path: no retry task is scheduled here. The delay is reset and the record
            // is kept in pending triggers for a later attempt.
            service.retryDelaySeconds = 1
            service.pendingTriggers().add(uri)
        }
    }

    override fun onComplete() {
        val k = kind
        // Kind 1 forwards to the ResultObserver in primary; any other kind forwards to the
        // CompletionObserver in secondary. onError and onSuccess use the same split.
        when (k) {
            1 -> {
                (primary as ResultObserver).onComplete()
            }
            else -> {
                (secondary as CompletionObserver).onComplete()
            }
        }
    }

    override fun onError(error: Throwable) {
        val k = kind
        when (k) {
            1 -> (primary as ResultObserver).onError(error)
            else -> (secondary as CompletionObserver).onError(error)
        }
    }

    override fun onSuccess(value: Any) {
        val k = kind
        when (k) {
            1 -> (primary as ResultObserver).onSuccess(value)
            else -> (secondary as CompletionObserver).onSuccess(value)
        }
    }

    /**
     * Sends the query with code 91. Any non-zero int in the reply counts as true.
     */
    fun isIndoorEnabled(query: MapQuery): Boolean {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val data = proxy.obtainParcel()
            ParcelCodec.writeParcelable(data, query)
            val reply = proxy.transact(data, 91)
            val z = reply.readInt() != 0
            reply.recycle()
            return z
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    fun setTrafficEnabled(enabled: Boolean) {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val data = proxy.obtainParcel()
            // read for its class-initialization side effect
            val codecTag = ParcelCodec.tag
            // Booleans go over the wire as 1 or 0, one-way with code 22.
            data.writeInt(if (enabled) 1 else 0)
            proxy.transactVoid(data, 22)
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * A null listener writes a null binder, which clears the adapter on the remote side. Otherwise
     * the listener is wrapped in a CallbackBinder. Both cases use code 31.
     */
    fun setInfoWindowAdapter(listener: MapEventListener?) {
        val proxy: BaseProxy = primary as MapDelegate
        try {
            if (listener == null) {
                val data = proxy.obtainParcel()
                ParcelCodec.writeBinder(data, null)
                proxy.transactVoid(data, 31)
            } else {
                val callbackBinder = CallbackBinder(listener)
                val data = proxy.obtainParcel()
                ParcelCodec.writeBinder(data, callbackBinder)
                proxy.transactVoid(data, 31)
            }
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * The four ints are written in parameter order, and the remote side reads them in that same
     * order with code 39.
     */
    fun setPadding(start: Int, left: Int, top: Int, right: Int) {
        try {
            val proxy: BaseProxy = primary as MapDelegate
            val data = proxy.obtainParcel()
            data.writeInt(start)
            data.writeInt(left)
            data.writeInt(top)
            data.writeInt(right)
            proxy.transactVoid(data, 39)
        } catch (e: RemoteException) {
            throw MessageSendException(e, 8)
        }
    }

    /**
     * Loads the stored source-to-timestamp map, puts this record's source and timestamp
     * (overwriting any existing entry for that source), and writes the map back as two parallel
     * arrays. For example, a stored {3: 100} and a record with source 5 and timestamp 200 give
     * uriSources [3, 5] and uriTimestamps [100, 200].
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
        while (i < sparse.size()) {
            // Keys and values are copied at the same index, so entry i of the two arrays always
            // belongs together.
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
