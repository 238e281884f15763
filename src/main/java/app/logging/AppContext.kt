/*
 * Implements many unrelated callback roles in one class: list range updates, a mapping over an
 * optional device detection state, reactive subscriber and observer callbacks, a view holder
 * factory, data fetch callbacks and task completion, plus helpers for installation persistence,
 * string resources, runtime lookup by reflection and config sync. Each constructor sets kind and
 * fills primary and secondary with the objects one role needs. Each method casts those two fields
 * to the types it expects, so calling it on an instance built for another role fails with a cast
 * exception. Only onSubscribe, onError and onSuccess branch on kind. The persistence methods share
 * primary as a lazily created File.
 */
package app.logging

import handlers.ErrorHandlerHolder
import app.model2.RangeChange
import app.screens.ObservableList
import app.driver.ViewFieldExtractor
import app.animation.ViewHolderFactory
import io.reactivex.rxjava3.functions.Consumer as CallbackAdapter
import io.reactivex.rxjava3.core.Single
import reactive.Subscriber
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException as OperatorError
import lists.ChangeListener
import app.listview.ChatListView
import io.reactivex.rxjava3.functions.Function
import com.bumptech.glide.load.data.DataFetcher.DataCallback as RequestCallback
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import loading.RequestState
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.bumptech.glide.load.model.ModelLoader.LoadData as Request
import tasks.TaskLock
import app.analytics.Analytics
import loglevel.LogLevel
import sources.DeferredSource
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as EmptyCompletable
import app.util.CollectionUtils
import analytics.ListChangeCallback
import io.reactivex.rxjava3.exceptions.Exceptions
import timestamps.TimestampExtractor
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationIdSource
import com.google.firebase.installations.local.PersistedInstallationEntry as InstallationData
import com.google.firebase.installations.local.PersistedInstallation
import com.google.firebase.FirebaseApp as RemoteConfigSource
import app.ui.holder.ViewHolderBase
import scheduling.CancelableHandle
import org.tensorflow.lite.InterpreterFactoryApi as Interpreter
import logging.Logger
import com.google.android.gms.common.internal.Preconditions
import app.errors.UnknownStateException
import observers.Observer
import org.reactivestreams.Subscription
import io.reactivex.rxjava3.exceptions.CompositeException
import config.ConfigFetcher as Fetcher
import config.ConfigMetadata as RetryPolicy
import config.ConfigCache as Storage
import realtime.SyncScheduler
import app.storage.Credentials as ConfigSource
import app.device.DeviceCheckSource as CheckRunner
import app.device.DetectionState
import app.device.CheckRunner as DeviceCheckSource
import fallback.FallbackHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Optional
import java.util.TreeSet
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import app.functions.InflateLambda as MultiActionLambda
import org.json.JSONException
import org.json.JSONObject
import org.tensorflow.lite.InterpreterApi

/** Shared callback object; [kind] selects which role an instance plays. */
class AppContext : ResultListener, Function<Any?, Any?>, Observer, ListChangeCallback, ViewHolderFactory, RequestCallback<Any?>, Subscriber, OnCompleteListener<Any?> {
    /**
     * Role tag. The dedicated constructors set 0, 4, 10, 11, 12, 13, 14, 15 or 16, and the three
     * and four argument constructors take it from the caller; the callback methods only test for 2
     * and 6.
     */
    val kind: Int
    /**
     * Mutable because getPersistenceFile assigns the file here on first use (kind 10); every other
     * role sets it once in a constructor.
     */
    var primary: Any?
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Overwrites count items of target.items from position onward with source items from
     * fromPosition onward, e.g. position 3, count 2, fromPosition 5 sets items[3]=source[5] and
     * items[4]=source[6]; both ranges must exist in their lists.
     */
    override fun onRangeChanged(position: Int, count: Int, fromPosition: Int) {
        val source = this.primary as List<Any>
        val target = this.secondary as ObservableList<Any>
        val items = target.items
        for (i in 0 until count) {
            items.set(i + position, source.get(i + fromPosition))
        }
        val change = RangeChange(0, position, position, count)
        // The view is told only after items already holds the new values; with no view attached
        // the list still changes and nobody is notified.
        val view = target.view as ChangeListener?
        if (view != null) {
            val changes = Collections.singletonList(change)
            (view as ChatListView).onChanged(changes, false)
        }
    }

    /**
     * The mapping depends on the DetectionState ordinal, so reordering that enum changes the
     * result: 0 gives a Single of true, 1 a Single of false, 2 logs an event and returns an empty
     * Completable, and any other value throws. The return type is Any? because each case yields a
     * different reactive type.
     */
    override fun apply(stateOptional: Any?): Any? {
        val optional = stateOptional as Optional<DetectionState>
        if (optional.isPresent) {
            return when (optional.get().ordinal) {
                0 -> Single.just(java.lang.Boolean.TRUE)
                1 -> Single.just(java.lang.Boolean.FALSE)
                2 -> {
                    Analytics.logEvent("DEV_Emulator_Detection_Timeout_Skipped")
                    RxJavaPlugins.onAssembly(EmptyCompletable.INSTANCE)
                }
                else -> throw UnknownStateException(0)
            }
        } else {
            val detectorLogger = DeviceCheckSource.logger
            // An empty Optional means no stored state, so a fresh check is built from the Context
            // in primary and the config source in secondary.
            val runner = CheckRunner(
                this.primary as Context,
                this.secondary as ConfigSource,
                0
            )
            // The check only runs once the returned source is subscribed to.
            return RxJavaPlugins.onAssembly(DeferredSource(runner, 1))
        }
    }

    /**
     * Passes the subscription straight on to the Observer held in primary, unchanged.
     */
    override fun forwardSubscription(subscription: Subscription) {
        (this.primary as Observer).forwardSubscription(subscription)
    }

    /**
     * For kind 6, primary is an AtomicReference and DisposableHelper.set stores d there, disposing
     * whatever it held before; every other kind forwards d to the Subscriber in primary.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            6 -> DisposableHelper.set(this.primary as AtomicReference<Disposable>, d)
            else -> (this.primary as Subscriber).onSubscribe(d)
        }
    }

    /**
     * The failure is reported only if primary is still the state's current request, compared by
     * identity, so callbacks from a request that has been replaced are dropped.
     */
    override fun onLoadFailed(error: Exception) {
        val secondaryState = this.secondary as RequestState
        val requestPrimary = this.primary as Request<*>
        val current = secondaryState.currentRequest
        if (current != null && current === requestPrimary) {
            val dispatcher = secondaryState.dispatcher
            val type = secondaryState.requestType
            val target = requestPrimary.fetcher
            dispatcher.onFetchFailed(type, error, target, target.dataSource)
        }
    }

    /**
     * viewType indexes the enum array in primary, e.g. viewType 2 passes typeEnumValues[2]; the
     * creator in secondary also gets a lambda holding the parent's inflater and the parent, and
     * must return a ViewHolderBase.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        return (this.secondary as Function2<Any?, Any?, Any?>).invoke(
            (this.primary as Array<Enum<*>>)[viewType],
            MultiActionLambda(3, LayoutInflater.from(parent.getContext()), parent)
        ) as ViewHolderBase
    }

    override fun onRangeRemoved(position: Int, count: Int) {
        val target = this.secondary as ObservableList<Any>
        val items = target.items
        // Removing at the same index count times works because each removal shifts later items
        // down, e.g. position 2, count 3 removes the items first at 2, 3 and 4.
        for (i in 0 until count) items.removeAt(position)
        val change = RangeChange(0, position, position, count)
        val view = target.view as ChangeListener?
        if (view != null) (view as ChatListView).onRemoved(Collections.singletonList(change), false)
    }

    /**
     * Uses the same identity check as onLoadFailed, so data from a replaced request is ignored.
     */
    override fun onDataReady(data: Any?) {
        val secondaryState = this.secondary as RequestState
        val requestPrimary = this.primary as Request<*>
        val current = secondaryState.currentRequest
        if (current != null && current === requestPrimary) {
            val validator = secondaryState.helper.validator
            // Non-null data from a cacheable data source is parked in pendingData and the
            // dispatcher is rescheduled instead of being handed over at once; null data or a
            // non-cacheable source goes straight to onFetchReady.
            if (data != null && validator.isCacheable(requestPrimary.fetcher.dataSource)) {
                secondaryState.pendingData = data
                secondaryState.dispatcher.reschedule()
                return
            }
            val dispatcher = secondaryState.dispatcher
            val key = requestPrimary.sourceKey
            val target = requestPrimary.fetcher
            dispatcher.onFetchReady(
                key,
                data,
                target,
                target.dataSource,
                secondaryState.requestType
            )
        }
    }

    /**
     * Kind 0: the error is logged through primary first, then passed to the wrapped listener,
     * which sees it either way.
     */
    override fun onUpdateError(e: Exception) {
        (this.primary as Logger).logError(e)
        (this.secondary as ResultListener).onUpdateError(e)
    }

    override fun onKeysUpdated(result: HashSet<*>) {
        val logger = this.primary as Logger
        // The key list is joined only when debug output is enabled, so no string is built
        // otherwise; the listener is always called.
        if (logger.isLoggable(LogLevel.DEBUG)) {
            val info = CollectionUtils.joinToString(result, ", ", ViewFieldExtractor(5))
            logger.debug("Remote config realtime updated keys: [$info]")
        }
        (this.secondary as ResultListener).onKeysUpdated(result)
    }

    @Synchronized
    fun flush() {
        if (!(this.primary as LinkedHashSet<*>).isEmpty()) {
            (this.secondary as SyncScheduler).start(0L)
        }
    }

    /**
     * Kind 12: the handle's cancelled flag is set before the future is cancelled; cancel(false)
     * does not interrupt a run that has already started.
     */
    fun cancel() {
        val handle = this.primary as CancelableHandle
        handle.cancelled = true
        (this.secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Inserts at rising indexes, so the copied items keep their order, e.g. position 1, count 2,
     * fromPosition 0 puts source[0] at 1 and source[1] at 2 and shifts the old items up.
     */
    override fun onRangeInserted(position: Int, count: Int, fromPosition: Int) {
        val source = this.primary as List<Any>
        val target = this.secondary as ObservableList<Any>
        val items = target.items
        for (i in 0 until count) {
            items.add(i + position, source.get(i + fromPosition))
        }
        val change = RangeChange(0, position, position, count)
        val view = target.view as ChangeListener?
        if (view != null) {
            val changes = Collections.singletonList(change)
            (view as ChatListView).onInserted(changes, false)
        }
    }

    /**
     * Creates the file once, checking again under the lock so only one File is stored; the name is
     * PersistedInstallation.<persistenceKey>.json in the app's files directory.
     */
    fun getPersistenceFile(): File {
        if (this.primary as File? == null) {
            synchronized(this) {
                if (this.primary as File? == null) {
                    val remoteConfig = this.secondary as RemoteConfigSource
                    val filesDir = remoteConfig.applicationContext.getFilesDir()
                    val fileName = "PersistedInstallation." + (this.secondary as RemoteConfigSource).persistenceKey + ".json"
                    this.primary = File(filesDir, fileName)
                }
            }
        }
        return this.primary as File
    }

    /**
     * Kind 14: looks the name up as a string resource of the package in secondary; getIdentifier
     * returns 0 when nothing matches, and that case returns null.
     */
    fun getStringResource(name: String): String? {
        val packageName = this.secondary as String
        val resources = this.primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) return null
        return resources.getString(identifier)
    }

    /**
     * Writes all installation fields as one JSON object. A JSON or I/O failure is swallowed, so
     * callers get no sign that the save did not happen.
     */
    fun persist(installation: InstallationData) {
        try {
            val obj = JSONObject()
            obj.put("Fid", installation.firebaseInstallationId)
            obj.put("Status", installation.registrationStatus.ordinal)
            obj.put("AuthToken", installation.authToken)
            obj.put("RefreshToken", installation.refreshToken)
            obj.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", installation.expiresInSecs)
            obj.put("FisError", installation.fisError)
            val remoteConfig = this.secondary as RemoteConfigSource
            // The temporary file goes in the same files directory as the target, so the rename
            // below only moves it within one directory. Until the rename succeeds, the persistence
            // file still holds its earlier contents.
            val file = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                remoteConfig.applicationContext.getFilesDir()
            )
            val stream = FileOutputStream(file)
            stream.use { s -> s.write(obj.toString().toByteArray(Charset.forName("UTF-8"))) }
            if (!file.renameTo(getPersistenceFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Removes the completion source from the lock's pending set while holding its mutex; the
     * task's own result is not read.
     */
    override fun onComplete(task: Task<Any?>) {
        val lock = this.primary as TaskLock
        val source = this.secondary as TaskCompletionSource<*>
        synchronized(lock.mutex) { lock.pendingSources.remove(source) }
    }

    /**
     * Kind 2 runs the error consumer and then fails the Observer in primary, kind 6 forwards to
     * the Subscriber in secondary, and every other kind tries to turn the error into a success
     * value for primary.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            2 -> {
                var failure = error
                try {
                    (((this.secondary as ErrorHandlerHolder).errorConsumer) as CallbackAdapter).accept(failure)
                } catch (e2: Throwable) {
                    // Fatal JVM errors thrown by the consumer are rethrown as they are; any other
                    // exception is combined with the original error, and the Observer then
                    // receives the combined exception.
                    Exceptions.throwIfFatal(e2)
                    failure = CompositeException(error, e2)
                }
                (this.primary as Observer).onError(failure)
            }
            6 -> (this.secondary as Subscriber).onError(error)
            else -> {
                val subscriber = this.primary as Subscriber
                val holder = this.secondary as FallbackHolder
                var value: Any? = null
                // A mapper, when present, is used instead of the fixed fallbackValue; if the
                // mapper throws, the subscriber gets both errors together and no value.
                val mapper = holder.fallbackMapper as Function<Any?, Any?>?
                if (mapper != null) {
                    try {
                        value = mapper.apply(error)
                    } catch (e2: Throwable) {
                        Exceptions.throwIfFatal(e2)
                        subscriber.onError(OperatorError(error, e2))
                        return
                    }
                } else {
                    value = holder.fallbackValue
                }
                // A null fallback is reported as a NullPointerException whose cause is the
                // original error, so a null result never reaches onSuccess.
                if (value == null) {
                    val e2 = NullPointerException("Value supplied was null")
                    e2.initCause(error)
                    subscriber.onError(e2)
                } else {
                    subscriber.onSuccess(value)
                }
                return
            }
        }
    }

    /**
     * Routes the value the same way onError routes errors: kind 2 to primary, kind 6 to secondary,
     * every other kind to primary.
     */
    override fun onSuccess(value: Any) {
        when (kind) {
            2 -> (this.primary as Observer).onSuccess(value)
            6 -> (this.secondary as Subscriber).onSuccess(value)
            else -> (this.primary as Subscriber).onSuccess(value)
        }
    }

    /**
     * Reads the whole file in chunks of up to 16384 bytes. A missing or unreadable file, or bad
     * JSON, leaves an empty object, so every field falls back to its default: null strings, status
     * 0 and times of 0.
     */
    fun readPersistedState(): InstallationData {
        val bytes = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        var obj: JSONObject
        try {
            val stream = FileInputStream(getPersistenceFile())
            stream.use { s ->
                while (true) {
                    val read = s.read(buffer, 0, 16384)
                    if (read < 0) break
                    bytes.write(buffer, 0, read)
                }
            }
            obj = JSONObject(bytes.toString())
        } catch (ignored: IOException) {
            obj = JSONObject()
        } catch (e: JSONException) {
            obj = JSONObject()
        }
        val fid = obj.optString("Fid", null)
        val status = obj.optInt("Status", 0)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        // Status is stored by persist as the enum's ordinal and read back here by index.
        val state = PersistedInstallation.RegistrationStatus.values()[status]
        return InstallationData.builder().setFirebaseInstallationId(fid).setRegistrationStatus(state).setAuthToken(authToken)
            .setRefreshToken(refreshToken).setExpiresInSecs(expiresInSecs).setTokenCreationEpochInSecs(tokenCreationEpochInSecs).setFisError(fisError).build()
    }

    /** Like the three-argument form, but with the two values given in reverse order. */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 14: the package name comes from a fixed resource id, so getStringResource searches
     * whichever package owns that resource.
     */
    constructor(context: Context) {
        this.kind = 14
        Preconditions.checkNotNull(context)
        val resources = context.getResources()
        this.primary = resources
        this.secondary = resources.getResourcePackageName(2131820741)
    }

    /**
     * Kind 4: the enum array is indexed by view type in createViewHolder.
     */
    constructor(typeEnumValues: Array<Enum<*>>, viewHolderCreator: Function2<*, *, *>) {
        this.kind = 4
        this.primary = typeEnumValues
        this.secondary = viewHolderCreator
    }

    /**
     * Kind 16: the new LinkedHashSet is both kept in primary and given to the scheduler, so flush
     * checks the same set instance the scheduler holds.
     */
    constructor(remoteConfigSource: RemoteConfigSource, installationIdSource: InstallationIdSource, fetcher: Fetcher, storage: Storage,
                context: Context, name: String, retryPolicy: RetryPolicy,
                executor: ScheduledExecutorService) {
        this.kind = 16
        val set = LinkedHashSet<Any>()
        this.primary = set
        this.secondary = SyncScheduler(remoteConfigSource, installationIdSource, fetcher, storage, context, name, set, retryPolicy, executor)
    }

    /**
     * Kind 11: both arrays must be non-null; the first is stored before the second is checked.
     */
    constructor(first: ByteArray, second: ByteArray) {
        this.kind = 11
        Objects.requireNonNull(first)
        this.primary = first
        Objects.requireNonNull(second)
        this.secondary = second
    }

    /**
     * Kind 0: the logger is tied to this class and used by onUpdateError and onKeysUpdated before
     * each forwards to the listener.
     */
    constructor(listener: ResultListener) {
        this.kind = 0
        this.primary = Logger.forClass(AppContext::class.java)
        this.secondary = listener
    }

    /**
     * Kind 10: primary stays null until getPersistenceFile first creates the file.
     */
    constructor(remoteConfig: RemoteConfigSource) {
        this.kind = 10
        this.secondary = remoteConfig
        this.primary = null
    }

    /**
     * Kind 15: the TreeSet orders items by the long that TimestampExtractor(1) yields, largest
     * first. Because the comparator decides equality, two items with the same value count as one
     * and the second is not added.
     */
    constructor() {
        this.kind = 15
        this.primary = TreeSet(Comparator.comparingLong(TimestampExtractor(1)).reversed())
        this.secondary = HashMap<Any, Any>()
        this.sortedItems = this.primary
        this.sortedKeys = this.primary
        this.entries = this.secondary
        this.itemsByKey = this.secondary
    }

    /** Of the chat index (kind 15): the sorted set (sortedItems and sortedKeys are one) and the entries by key. */
    @JvmField var sortedItems: Any? = null
    @JvmField var sortedKeys: Any? = null
    @JvmField var entries: Any? = null
    /** entries under the name the session reset (ActionRunner) clears them by. */
    @JvmField var itemsByKey: Any? = null

    /**
     * Kind 13: loads packageName + ".InterpreterFactoryImpl" through its no-argument constructor.
     * On success primary holds the instance and secondary is null; after a reflection failure
     * primary is null and secondary holds the exception.
     */
    constructor(packageName: String, runtimeName: String) {
        this.kind = 13
        var exception: Exception? = null
        var interpreter: Interpreter? = null
        try {
            val declaredConstructor = Class.forName(packageName + ".InterpreterFactoryImpl").getDeclaredConstructor()
            declaredConstructor.setAccessible(true)
            interpreter = declaredConstructor.newInstance() as Interpreter?
            if (interpreter != null) {
                java.util.logging.Logger.getLogger(InterpreterApi::class.java.name).info("Found $runtimeName TF Lite runtime client in $packageName")
            } else {
                java.util.logging.Logger.getLogger(InterpreterApi::class.java.name).warning("Failed to construct TF Lite runtime client from $packageName")
            }
        } catch (e: Exception) {
            // Only reflection failures mean the runtime is missing; anything else propagates.
            if (e !is ReflectiveOperationException && e !is IllegalArgumentException && e !is SecurityException) throw e
            exception = e
            interpreter = null
            java.util.logging.Logger.getLogger(InterpreterApi::class.java.name).info("Didn't find $runtimeName TF Lite runtime client in $packageName")
        }
        this.secondary = exception
        this.primary = interpreter
    }

    /**
     * Kind 12: the future must be non-null, and cancel later uses both the handle and the future.
     */
    constructor(handle: CancelableHandle, future: ScheduledFuture<*>?) {
        this.kind = 12
        this.primary = handle
        Objects.requireNonNull(future, "future")
        this.secondary = future
    }
}
