/*
 * Adapts one stored target object to many callback interfaces at once. Each constructor stores a
 * target and a kind number, and each method casts the target to the one type it needs, so an
 * instance only works for the methods that match what was stored in it. The kind is read only by
 * accept and build(registry). The other methods follow the target's type instead. Examples are the
 * Glide loader path, where build(registry) passes this adapter to the loader as its opener and the
 * opener methods then create the fetchers, and the Rx observer methods, which forward to the
 * downstream observer held by an ObserverWrapper.
 */
package app.core2

import collection.SizedMap

import app.driver.MenuCombiner
import app.driver.ProfileMapper
import app.driver.SideMenuItem

import app.logging.LogListener
import app.logging.ConfigUpdateListener

import app.core.util.Logger
import app.core.util.TimerListener

import status.CreditConfig
import app.messages.OrderStatus as DriverAvailabilityType

import engine.EngineJobFactory
import engine.EngineListener

import com.bumptech.glide.load.model.AssetUriLoader as AssetLoader
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory as AssetOpener
import com.bumptech.glide.load.model.ModelLoader as Loader
import com.bumptech.glide.load.model.ModelLoaderFactory as LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory as UriOpener

import app.api.Money as CreditBalance

import display.AnalyticsSubscriber
import display.ImpressionListener
import display.LogChannel

import app.bubble.AppLifetimeTracker
import app.bubble.DriverStatusBubbleFeature

import analytics.AnalyticsService
import analytics.ConfigKeys
import analytics.ConsentCodes
import com.google.android.gms.measurement.internal.zzjb as ConsentState
import analytics.EventListener
import analytics.EventLogger
import analytics.LogLevelMap
import analytics.LoggingComponent
import analytics.ResponseListener
import analytics.UploadHandler

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity as y_2

import results.ResultHandler

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.stripe.android.view.StripeEditText

import java.util.ArrayDeque
import java.util.LinkedList
import java.util.Optional

import graphics.ColorSource
import graphics.ColorValue

import checks.Checks

import text.StringConcat

import app.util.HttpHeader as MenuEntry
import app.util.CollectionUtils as StringChecks

import kotlin.Unit as Signal

import ladder.LadderInfo

import io.reactivex.rxjava3.functions.Consumer as ItemConsumer
import io.reactivex.rxjava3.functions.Function as ItemMapper

import io.reactivex.rxjava3.core.MaybeObserver as ResultObserver

import io.reactivex.rxjava3.core.CompletableObserver as CompletionObserver

import io.reactivex.rxjava3.internal.disposables.DisposableHelper as DisposableState

import wrappers.ObserverWrapper

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.core.FlowableEmitter as AppInfo

import com.google.firebase.inappmessaging.internal.Logging as DebugLog

import com.google.firebase.analytics.connector.AnalyticsConnector as EventConnector

import theme.ColorConfig
import theme.ColorNode
import theme.ContentLocals
import theme.ThemeLocals

import nodes.NodeLocals

import app.config.ConfigState as RemoteConfigState

import com.bumptech.glide.load.data.StreamAssetPathFetcher as AssetFetcher
import com.bumptech.glide.load.data.DataFetcher as Fetcher
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher as UriFetcher

import com.google.android.gms.maps.internal.IProjectionDelegate as ProjectionProxy

import com.google.android.gms.dynamic.ObjectWrapper as BinderWrapper


import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException

import pooling.PooledEntry

import enums.EnumOrdinals

import app.map2.MapContainer
import app.map2.MapItem

import shapes.CircleSettings
import com.google.android.gms.maps.model.Circle as MapCircle

import validation.Validator

import support.ContextHelper

import args.ValueHolder

import executors.TaskExecutor

import pools.PoolFactory

import actions.ActionHandler

import io.reactivex.rxjava3.core.FlowableOnSubscribe as Callback

import registry.PendingRequest

import requests.TrackedRequest

import kotlinx.coroutines.CancellableContinuation as ResumableTask

import components.Component

/**
 * Adapter that implements many callback interfaces at once; [kind] selects the behavior
 * where several interfaces share a method.
 */
class MultiAdapter(@JvmField var target: Any?, @JvmField val kind: Int) : TimerListener, OnFailureListener, LogListener, ItemConsumer<Any?>, ColorSource, Callback<Any?>, LoaderFactory<Any, Any>, AssetOpener<Any>, UriOpener<Any>, CompletionObserver, ResultObserver<Any?>, ItemMapper<Any?, Any?>, OnCompleteListener<Any?>, ResponseListener, EventListener, ActionHandler, ResultHandler, ConfigUpdateListener {
    /**
     * Builds an adapter whose target is a consent state decoded from a single character, with kind
     * 20.
     */
    companion object {
        @JvmStatic
        fun fromCharString(str: String): MultiAdapter {
            val state: ConsentState
            // The non-empty test plus length <= 1 means exactly one character: both "" and "ab"
            // fall through to the default state.
            if (!TextUtils.isEmpty(str) && str.length <= 1) {
                state = ConsentCodes.fromCode(str[0])
            } else {
                state = ConsentState.zza // UNINITIALIZED
            }
            return MultiAdapter(state, 20)
        }
    }

    /**
     * Wraps the context in a ContextHelper with a zero byte flag and uses kind 7.
     */
    constructor(context: Context?) : this(ContextHelper(context, 0.toByte()), 7)

    /**
     * Copies the entries into a SizedMap presized to the source's size, keeping iteration order; a
     * null or empty map leaves the target null, with kind 28 in every case.
     */
    constructor(map: LinkedHashMap<*, *>?) : this(if (map != null && !map.isEmpty()) SizedMap(map.size).also { result ->
        for (entry in map.entries) {
                result.put(entry.key, entry.value)
            }
    } else null, 28)

    /**
     * Only kind 26 gets an empty ArrayDeque as target, and release needs that deque; any other
     * number gives a null target.
     */
    constructor(i: Int) : this(if (i == 26) ArrayDeque<Any>(0) else null, i)

    constructor(backUpTarget: StripeEditText) : this(backUpTarget, 29)

    /**
     * Adds a circle to the container's map and keeps the resulting circle as target with kind 12;
     * until the add succeeds the target is null.
     */
    constructor(container: MapContainer, parentItem: MapItem, visible: Boolean, latLng: LatLng, radius: Float, fillColor: Int, strokeColor: Int) : this(null, 12) {
        val options = CircleSettings()
        options.center = null
        options.radius = 0.0
        options.strokeWidth = 10.0f
        options.strokeColor = -16777216
        options.fillColor = 0
        options.zIndex = 0.0f
        options.visible = true
        options.clickable = false
        options.strokePattern = null
        // The assignments from here on override the defaults above, so the final stroke width is
        // 1.0f rather than 10.0f and visibility comes from the argument.
        options.visible = visible
        // Runs before the map is touched, so a null center fails here and no circle is added.
        Checks.checkNotNullWithMessage(latLng, "center must not be null.")
        options.center = latLng
        options.radius = radius.toDouble()
        options.fillColor = fillColor
        options.strokeColor = strokeColor
        options.strokeWidth = 1.0f
        val circle: MapCircle
        // parentItem is recorded only after addCircle returns; a RuntimeException from either call
        // is rethrown with the options text attached.
        try {
            circle = container.map.addCircle(options)
            container.items.add(parentItem)
        } catch (e: RuntimeException) {
            throw RuntimeException("Failed to add circle with options: $options", e)
        }
        target = circle
    }

    constructor(validator1: Validator) : this(validator1, 13)

    /**
     * Expects a ValueHolder whose first four values are TaskExecutors, the fifth and sixth
     * EngineListeners and the seventh a PoolFactory, in that order; any other type fails the cast.
     */
    override fun buildResult(): Any {
        val holder: ValueHolder = this.target as ValueHolder
        return EngineJobFactory(holder.value1 as TaskExecutor, holder.value2 as TaskExecutor, holder.value3 as TaskExecutor, holder.value4 as TaskExecutor, holder.value5 as EngineListener, holder.value6 as EngineListener, holder.value7 as PoolFactory)
    }

    /**
     * Kind 16 treats the value as a driver status, while every other kind expects a Pair of an
     * enabled flag and a status.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            16 -> {
                val driverAvailabilityType: DriverAvailabilityType = value as DriverAvailabilityType
                val logger = (this.target as AppLifetimeTracker).analytics
                if (logger != null) {
                    // Only OFFLINE maps to "offline"; every other status is reported as "online",
                    // and nothing is set when the tracker has no analytics.
                    logger.setUserProperty("DRIVER_STATUS", if (driverAvailabilityType == DriverAvailabilityType.OFFLINE) "offline" else "online")
                }
                return
            }
            else -> {
                val (isEnabled: Boolean, status: DriverAvailabilityType) = value as Pair<Boolean, DriverAvailabilityType>
                if (isEnabled) {
                    val store: DriverStatusBubbleFeature = this.target as DriverStatusBubbleFeature
                    // Stores the text "true" or "false" for whether the status is in
                    // activeStatuses, and only when the flag is set.
                    store.storage.putString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", DriverStatusBubbleFeature.activeStatuses.contains(status).toString())
                }
                return
            }
        }
    }

    /**
     * Turns seven combined inputs into the ordered side-menu entries: profile, notifications,
     * optional ladder, optional credit, recent jobs, settings, optional feedback, optional update.
     */
    override fun apply(value: Any?): Any {
        val values: Array<*> = value as Array<*>
        // A size of 6 produces the message "Array of size 7 expected but got 6" through the concat
        // helper.
        if (values.size != 7) {
            throw IllegalArgumentException(StringConcat.concat(values.size, "Array of size 7 expected but got "))
        }
        val combiner: MenuCombiner = this.target as MenuCombiner
        val presenter = combiner.presenter
        val notificationsEnabled = values[0] as Boolean
        val ladderInfo = values[1] as Optional<*>
        val feedbackEnabled = values[2] as Boolean
        val updateVersion = values[3] as Optional<*>
        val creditConfig = values[4] as Optional<*>
        val creditBalance = values[5] as Optional<*>
        // Element 6 is only cast, and its value is never read.
        values[6] as Signal
        val list = LinkedList<Any?>()
        // Maps the profile twice and falls back to 0.0f when the profile or the mapped value is
        // absent.
        val rating = presenter.profile().map(ProfileMapper(0)).map(ProfileMapper(2)).orElse(0.0f) as Float
        // A rating of 4.5 is kept, while 0.0, a negative number or NaN becomes null, because each
        // of them fails the > 0 test.
        val profileValue: Float? = if (!(rating > 0.0f)) null else rating
        list.add(MenuEntry(SideMenuItem.PROFILE, profileValue))
        list.add(MenuEntry(SideMenuItem.NOTIFICATIONS, notificationsEnabled))
        // Updated on every call, so it goes back to false when the ladder disappears.
        presenter.hasLadder = ladderInfo.isPresent
        if (presenter.hasLadder) {
            val info: LadderInfo = ladderInfo.get() as LadderInfo
            val level = info.level
            if (level != null) {
                val hintValue = presenter.onboarding.repository.store.preferences.getValue("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT")
                // A missing preference counts as 0, and a non-numeric value makes parseInt throw
                // NumberFormatException.
                val shownCount: Int = if (hintValue != null) Integer.parseInt(hintValue) else 0
                // With a stored count of 3 the ladder entry carries true; from 10 upward it
                // carries the ladder's timestamp instead.
                if (shownCount < 10) {
                    list.add(MenuEntry(SideMenuItem.LADDER, MenuEntry(level, true)))
                } else {
                    list.add(MenuEntry(SideMenuItem.LADDER, MenuEntry(level, info.timestamp)))
                }
            }
        }
        val isCreditOn: Boolean = presenter.credit.isOn
        // The credit entry needs a present config with enabled set; its second value is the
        // inverse of the presenter's credit switch, and the balance may be null.
        if (creditConfig.isPresent && (creditConfig.get() as CreditConfig).enabled) {
            val balance = creditBalance.orElse(null) as CreditBalance?
            list.add(MenuEntry(SideMenuItem.CREDIT, MenuEntry(balance, !isCreditOn)))
        }
        list.add(MenuEntry(SideMenuItem.RECENT_JOBS, null))
        list.add(MenuEntry(SideMenuItem.SETTINGS, null))
        if (feedbackEnabled) {
            list.add(MenuEntry(SideMenuItem.FEEDBACK, null))
        }
        // The presenter's version is overwritten even with null, and the update entry is added
        // only for a non-blank version.
        val version = updateVersion.orElse(null) as String?
        presenter.updateVersion = version
        if (!StringChecks.isBlank(version)) {
            list.add(MenuEntry(SideMenuItem.UPDATE_AVAILABLE, null))
        }
        return list
    }

    /**
     * Any non-empty first string throws; a null or empty one logs an "_err" event with origin
     * "auto" and the current time.
     */
    override fun onEvent(str1: String?, str2: String?, bundle: Bundle?) {
        val logger: EventLogger = this.target as EventLogger
        if (!TextUtils.isEmpty(str1)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Hands the disposable to DisposableHelper.setOnce on the wrapper, so a second disposable is
     * refused there.
     */
    override fun onSubscribe(disposable: Disposable) {
        DisposableState.setOnce(this.target as ObserverWrapper, disposable)
    }

    /**
     * Registers a dispatcher that holds the emitter as its target under the "fiam" origin, and
     * keeps the returned handle on the subscriber for later use.
     */
    override fun subscribe(emitter: AppInfo<Any?>) {
        DebugLog.logd("Subscribing to analytics events.")
        val subscriber: AnalyticsSubscriber = this.target as AnalyticsSubscriber
        val connector: EventConnector = subscriber.connector
        val listener = TaggedDispatcher(21, false)
        listener.target = emitter
        subscriber.handle = connector.registerAnalyticsConnectorListener("fiam", listener)
    }

    override fun onFinish() {
        val timer: ImpressionTimer = this.target as ImpressionTimer
        val display = timer.display
        // Both the message and the callbacks must be non-null; otherwise the timer finishing does
        // nothing.
        if (display.message != null && display.callbacks != null) {
            Logger.debug("Impression timer onFinish for: " + (timer.display.message.metadata.campaignId as String))
            (timer.display.callbacks as ImpressionListener).onImpression()
        }
    }

    /**
     * Kind 10 builds an asset loader over the target AssetManager, and every other kind builds a
     * UriLoader; both use this adapter as their fetcher opener.
     */
    override fun build(registry: LoaderRegistry): Loader<Any, Any> {
        return when (this.kind) {
            10 -> AssetLoader(this.target as AssetManager, this)
            else -> UriLoader(this)
        } as Loader<Any, Any>
    }

    override fun teardown() {}

    /**
     * Tries three sources in order: the node's own producer, then the theme color config, then the
     * current content color.
     */
    override fun produceColor(): Long {
        val node = this.target as ColorNode
        val color = node.colorProducer.produceColor()
        // 16L means no color was set, so fall back to the theme values
        if (color != 16L) {
            return color
        }
        // When the config is absent or also holds 16L, the content color is used, and it is
        // returned without a further check.
        val config = NodeLocals.currentValueOf(node, ThemeLocals.colorConfig) as ColorConfig?
        if (config != null) {
            val configColor = config.color
            if (configColor != 16L) {
                return configColor
            }
        }
        return (NodeLocals.currentValueOf(node, ContentLocals.contentColor) as ColorValue).value
    }

    override fun handleException(e1: Exception?) {
    }

    /**
     * Clears the need-fetch flag before signalling the subject, so observers that react to the
     * signal see the flag as "false".
     */
    override fun onUpdate(set: HashSet<*>) {
        val state: RemoteConfigState = this.target as RemoteConfigState
        state.editor.putString("remoteConfigNeedFetch", "false")
        state.subject.onNext(Signal)
    }

    /**
     * Passes all five arguments unchanged to the target's response handler.
     */
    override fun onResult(exception: String?, severity: Int, throwable: Throwable?, byteArray: ByteArray?, map: Map<String?, List<String?>?>?
    ) {
        (this.target as UploadHandler).onResponse(exception, severity, throwable, byteArray, map)
    }

    /**
     * Requires the target to be a ContentResolver, which means an adapter built for kind 10 cannot
     * serve this path.
     */
    override fun build(uri: Uri): Fetcher<Any> {
        return UriFetcher(this.target as ContentResolver, uri) as Fetcher<Any>
    }

    /**
     * Ignores the target and builds the fetcher only from the given manager and asset name.
     */
    override fun buildFetcher(assetManager: AssetManager, assetName: String): Fetcher<Any> {
        return AssetFetcher(assetManager, assetName) as Fetcher<Any>
    }

    /**
     * Wraps the screen point for the projection call and rethrows a RemoteException as an
     * unchecked RemoteCallException.
     */
    fun toLatLng(point: Point): LatLng? {
        Checks.checkNotNull(point)
        return try {
            (this.target as ProjectionProxy).fromScreenLocation(BinderWrapper.wrap(point))
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Runs the target activity's pending fragment transactions right away instead of waiting for
     * them to be scheduled.
     */
    fun dispatchHost() {
        (this.target as y_2).supportFragmentManager.executePendingTransactions()
    }

    fun removeLastCharacter() {
        val editText = this.target as StripeEditText
        val text = editText.text
        val current: String = text?.toString() ?: ""
        // An empty field is left as it is. Focus is still requested and the cursor is
        // still moved to the end.
        if (current.length > 0) {
            // "4242" becomes "424"; one call removes one character.
            val trimmed = current.substring(0, current.length - 1)
            editText.setText(trimmed)
        }
        editText.requestFocus()
        // Placed after setText, so the cursor ends up after the shortened text.
        editText.setSelection(editText.length())
    }

    /**
     * This method, onError and onSuccess all forward to the wrapper's downstream observer without
     * any further handling.
     */
    override fun onComplete() {
        (((this.target as ObserverWrapper).downstream) as ResultObserver<Any?>).onComplete()
    }

    override fun onError(e1: Throwable) {
        (((this.target as ObserverWrapper).downstream) as ResultObserver<Any?>).onError(e1)
    }

    /**
     * Drops the request's key from the shared pending map, whatever the exception was.
     */
    override fun onFailure(e1: Exception) {
        val request: PendingRequest = this.target as TrackedRequest
        PendingRequest.pending.remove(request.key)
    }

    override fun onSuccess(o: Any?) {
        (((this.target as ObserverWrapper).downstream) as ResultObserver<Any?>).onSuccess(o)
    }

    /**
     * Clears the key and value before the entry goes back into the deque, and is synchronized so
     * that concurrent releases to the shared deque do not interleave.
     */
    @Synchronized
    fun release(entry: PooledEntry) {
        entry.key = null
        entry.value = null
        (this.target as ArrayDeque<PooledEntry>).offer(entry)
    }

    /**
     * Converts a map position to screen coordinates by unwrapping the Point returned by the
     * projection; remote failures are rethrown as in toLatLng.
     */
    fun toPoint(latLng: LatLng): Point? {
        Checks.checkNotNull(latLng)
        return try {
            BinderWrapper.unwrap((this.target as ProjectionProxy).toScreenLocation(latLng)) as Point?
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun log(level: Int, str: String, list: List<*>, serviceSide: Boolean, internal: Boolean) {
        val component: Component = this.target as LoggingComponent
        val channel: LogChannel
        // The level goes through its ordinal into the switch table; cases 2 and 3 choose a channel
        // by origin.
        when (LogLevelMap.cases[EnumOrdinals.ordinalOf(level)]) {
            1 -> channel = component.log().debug
            2 -> {
                // The service-side flag outranks the internal flag: serviceSide=false with
                // internal=true picks internalError, and serviceSide=true always picks
                // serviceError.
                if (serviceSide) {
                    channel = component.log().serviceError
                } else if (!internal) {
                    channel = component.log().error
                } else {
                    channel = component.log().internalError
                }
            }
            3 -> {
                if (serviceSide) {
                    channel = component.log().serviceWarning
                } else if (!internal) {
                    channel = component.log().warning
                } else {
                    channel = component.log().internalWarning
                }
            }
            4 -> channel = component.log().info
            else -> channel = component.log().verbose
        }
        // One, two or three arguments pick the matching overload; an empty list or one with four
        // or more arguments logs only the message.
        when (list.size) {
            1 -> channel.logArg(list[0], str)
            2 -> channel.logPair(str, list[0], list[1])
            3 -> channel.logTriple(str, list[0], list[1], list[2])
            else -> channel.log(str)
        }
    }

    /**
     * Both scheduler checks run before any state is read, so the method is meant to run on the
     * worker thread.
     */
    fun saveReferrer(bundle: Bundle, str: String) {
        val service: AnalyticsService = this.target as AnalyticsService
        val state = service.persistedState
        val scheduler = service.scheduler
        AnalyticsService.checkScheduler(scheduler)
        scheduler.checkOnWorkerThread()
        if (!service.isRestricted()) {
            val referrer: String?
            if (bundle.isEmpty) {
                referrer = null
            } else {
                // For an empty str and a bundle holding only key k with value v, the built
                // referrer is "auto?k=v".
                val path: String = if (str.isEmpty()) "auto" else str
                val builder = Uri.Builder()
                builder.path(path)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                referrer = builder.build().toString()
            }
            // The referrer is written before its timestamp, and the timestamp is the current time.
            if (!TextUtils.isEmpty(referrer)) {
                AnalyticsService.checkState(state)
                state.deepLinkReferrer.set(referrer)
                AnalyticsService.checkState(state)
                val timestamp = state.deepLinkTimestamp
                timestamp.set(System.currentTimeMillis())
            }
        }
    }

    /**
     * A referrer counts as saved once its timestamp is positive, so a timestamp of zero means none
     * has been saved.
     */
    fun hasReferrer(): Boolean {
        val state = (this.target as AnalyticsService).persistedState
        AnalyticsService.checkState(state)
        return state.deepLinkTimestamp.get() > 0L
    }

    fun isReferrerExpired(): Boolean {
        val service = this.target as AnalyticsService
        if (hasReferrer()) {
            val now = System.currentTimeMillis()
            val state = service.persistedState
            AnalyticsService.checkState(state)
            // Saved at 1000 ms and checked at 5000 ms with an expiry of 3000, the age is 4000, so
            // the referrer is expired; without a saved referrer the result is always false.
            if (now - state.deepLinkTimestamp.get() > service.settings.getLong(null, ConfigKeys.deepLinkExpiry)) {
                return true
            }
        }
        return false
    }

    override fun onComplete(task: Task<Any?>) {
        val continuation: ResumableTask<Any?> = this.target as ResumableTask<Any?>
        val e = task.exception
        // An exception takes priority over cancellation; a cancelled task without an exception
        // cancels the continuation, and otherwise the continuation resumes with the result.
        if (e == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(e))
        }
    }
}
