/*
 * Backs many unrelated helpers with one tagged class whose fields primary and secondary mean
 * different things per kind. It serves as a remote-config listener registrar, an RxJava-style
 * observer, a bitmap loader, an in-app messaging auto-init check, a font-result dispatcher, a
 * regex MatchResult, a cached Play Services availability check and a dependency-module provider.
 * Each secondary constructor fixes the kind and fills the fields, and every method casts them on
 * each call. Kinds that share a method, such as 4 for getSettings and getConfigChecked, must have
 * been built by the matching constructor.
 */
package app.logging

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SparseIntArray
import appcore.AppInstance
import appservices.DataCollectionConfig
import com.google.android.gms.common.GoogleApiAvailabilityLight
import buffers.ArrayBuffer
import com.google.android.gms.common.api.Api
import java.util.concurrent.Executor
import containers.HashedMap
import containers.IntCell
import containers.ItemList
import database.TableCallback
import deps.Component
import dispatch.FontReadyTask
import disposable.Cancellable
import factories.ModuleProvider
import faults.FatalErrors
import fontload.FontResult
import fonts.FontCallback
import functions.ValueCallback
import imaging.BitmapStreamLoader
import inject.CachedProvider
import inject.InstanceProvider
import inject.ValueProvider
import jobs.StatusTask
import kotlinx.coroutines.withContext
import logging.Logger
import matching.GroupsView
import modules.AppModule
import operators.SuccessTap
import reactive.ResultObserver
import registration.ListenerRegistration
import registry.Backend
import remoteconfig.RemoteConfig as RemoteConfigClient
import com.stripe.android.stripe3ds2.observability.ErrorReporter
import runtime.EntryKey
import settings.AppSettings
import solver.GoalRow
import solver.Variable
import suppliers.ModuleFactory
import support.RemoteConfigHandle
import theme.ThemeConfig
import validation.Require
import wrappers.TaggedValue
import java.io.InputStream
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import kotlin.coroutines.CoroutineContext
import kotlin.text.MatchResult

/**
 * One holder serving many roles; kind selects which constructor filled primary and secondary, and
 * each method casts them to the types it expects, so calling a method built for another kind fails
 * with ClassCastException.
 * Kind 4 (the graphs' screen module) is what ServiceGraph.provider and presenterProvider hold: its
 * getConfigChecked/getPresenter give the screen opener.
 */
class TaggedWrapper : ResultObserver, MatchResult, PresenterProvider, app.screens.ScreenPresenterProvider {
    @JvmField
    var kind: Int = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /** The provider of the graph's set of values, set by whoever builds the graph (ServiceGraph reads it). */
    @JvmField
    var values: Any? = null

    /**
     * The arguments are stored crossed: primary receives the third argument and secondary the
     * second.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Kind 0 keeps the config handle in primary and its own logger in secondary.
     */
    constructor(configHandle: RemoteConfigHandle?) {
        kind = 0
        secondary = Logger.forClass(TaggedWrapper::class.java)
        primary = configHandle
    }

    /**
     * Kind 7 leaves both fields null. Kind 14 holds the availability cache and checker used by
     * resolveStatusCode. Kind 6 holds two HashedMaps, and removeEntry uses the second. Kind 11
     * holds an AtomicReference and IntCell(0). Any other number gets a hash map and an
     * ArrayBuffer.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Nothing to hold for this kind.
            }
            14 -> {
                val checker = GoogleApiAvailabilityLight.getInstance()
                this.primary = SparseIntArray()
                this.secondary = checker
            }

            6 -> {
                this.primary = HashedMap<Any?, Any?>()
                this.secondary = HashedMap<Any?, Any?>()
            }

            11 -> {
                this.primary = AtomicReference<Any?>()
                this.secondary = IntCell(0)
            }

            else -> {
                this.primary = hashMapOf<Any?, Any?>()
                this.secondary = ArrayBuffer()
            }
        }
    }

    constructor(resources: Resources, themeConfig: ThemeConfig) {
        kind = 10
        primary = resources
        secondary = themeConfig
    }

    /** Kind 0 as the remote config's fetcher (TaskSupplier 6): the config it fetches, in a Container. */
    val client: Any?
        get() = core.Container((primary as RemoteConfigHandle).remoteConfig)

    /** Kind 0's logger, which the fetch's steps are logged to (remote.FetchStep). */
    val logger: Logger
        get() = secondary as Logger

    /**
     * The add and beginUpdates run under the handler's own lock, so other code synchronizing on
     * the handler sees both or neither. Each call builds a new adapter, so registering the same
     * listener twice adds two entries.
     */
    fun addConfigListener(listener: ConfigUpdateListener?): TaggedValue {
        val configHandle = primary as RemoteConfigHandle
        val listener2 = TaggedHolder(listener)
        val adapter = platform.ConfigListenerAdapter(configHandle.remoteConfig as RemoteConfigClient, listener2)
        val handler = (configHandle.remoteConfig as RemoteConfigClient).realtimeHandler
        val registration = synchronized(handler) {
            (handler.primary as LinkedHashSet<Any?>).add(adapter)
            handler.beginUpdates()
            ListenerRegistration(handler, adapter)
        }
        return TaggedValue(registration)
    }

    override fun onSubscribe(handle: Cancellable?) {
        (primary as ResultObserver).onSubscribe(handle)
    }

    /**
     * Unchecked cast: returns whatever primary's provider yields, null included, with no check.
     */
    fun <T> getSettings(): T? {
        return (primary as ValueProvider).get() as T?
    }

    /**
     * The screen module's screen opener (kind 4, the graph's provider: its module's binding 0, an
     * app.messaging2.ScreenPresenter, typed as the caller reads it), getSettings under the names
     * the screens read it by.
     */
    fun <T> screenPresenter(): T? = getSettings()

    fun <T> unwrap(): T? = getSettings()

    /** The screen opener again, as the graphs' presenter provider (PreordersScreen). */
    override fun <T> getPresenter(): T? = getSettings()


    /**
     * The adapter, open and decode all run inside runCatching, so any failure is reported with the
     * url and turns into null.
     */
    suspend fun loadBitmap(url: String?): Bitmap? {
        val result = runCatching {
            val workContext = secondary as CoroutineContext
            val loader = BitmapStreamLoader(url, primary as ErrorReporter, workContext)
            // The stream is opened on the work context and decoded once it arrives.
            val inputStream: InputStream? = withContext(workContext) { loader.openStream() }
            // A null stream gives a null bitmap with no report, and use closes the stream after
            // decoding.
            inputStream?.use { stream -> BitmapFactory.decodeStream(stream) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            (primary as ErrorReporter).reportError(
                RuntimeException(
                    "Could not get bitmap from url: $url.",
                    error
                )
            )
        }
        return result.getOrNull()
    }

    /**
     * Checks in order: the auto_init flag in the inappmessaging preferences, then the manifest
     * meta-data flag, then the AtomicBoolean in secondary. Each step calls ensureActive before
     * reading the application.
     */
    fun isAutoInitEnabled(): Boolean {
        val config = primary as DataCollectionConfig
        val app = config.app as AppInstance
        app.ensureActive()
        if ((app.application as Application).getSharedPreferences(
                "com.google.firebase.inappmessaging", 0
            ).contains("auto_init")
        ) {
            val app2 = config.app as AppInstance
            app2.ensureActive()
            val sharedPreferences = (app2.application as Application)
                .getSharedPreferences(
                    "com.google.firebase.inappmessaging",
                    0
                )
            if (sharedPreferences.contains("auto_init")) {
                // Reached only after contains is true, so the default of true is not what decides
                // the result here.
                return sharedPreferences.getBoolean("auto_init", true)
            }
            return true
        }
        val app3 = config.app as AppInstance
        app3.ensureActive()
        val context: Context = app3.application as Application
        // A NameNotFoundException counts as no declaration, which hands the answer to the
        // AtomicBoolean.
        val declared = try {
            val store = context.getPackageManager()
            val metaData = store?.getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
            )?.metaData
            metaData != null && metaData.containsKey(
                "firebase_inapp_messaging_auto_data_collection_enabled"
            )
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!declared) {
            return (secondary as AtomicBoolean).get()
        }
        // Reads the declared flag a second time to get its value. If any lookup fails here, the
        // method falls through to true.
        val app4 = config.app as AppInstance
        app4.ensureActive()
        val context2: Context = app4.application as Application
        try {
            val store = context2.getPackageManager()
            if (store != null) {
                val applicationInfo = store.getApplicationInfo(
                    context2.getPackageName(),
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey(
                            "firebase_inapp_messaging_auto_data_collection_enabled"
                        )
                    ) {
                        return applicationInfo.metaData.getBoolean(
                            "firebase_inapp_messaging_auto_data_collection_enabled"
                        )
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return true
    }

    /**
     * Same read as getSettings, but the value goes through guards.Guards.requireValue before it is
     * returned.
     */
    override fun <T> getConfigChecked(): T? {
        val settings = (primary as ValueProvider).get() as T?
        guards.Guards.requireValue(settings)
        return settings
    }

    /**
     * Status 0 posts FontReadyTask(2) with the typeface, and any other status posts StatusTask
     * with that status. Both results go through the executor, never straight to the callback.
     */
    fun onFontRetrieved(result: FontResult) {
        val callback = primary as FontCallback?
        val executor = secondary as Executor
        val i = result.status
        if (i == 0) {
            val typeface = result.typeface
            executor.execute(FontReadyTask(2, callback, typeface))
            return
        }
        executor.execute(StatusTask(i, 3, callback))
    }

    /**
     * Removes the key from the map in secondary. An absent key, or a removed ItemList with size 0,
     * returns normally, and every other case ends in one of the throws below.
     */
    fun removeEntry(key: EntryKey?) {
        val remove = (secondary as HashedMap<Any?, Any?>).remove(key) ?: return
        if (remove !is ItemList<*>) {
            throw ClassCastException()
        }
        val content = remove.content
        if (remove.size > 0) {
            content[0]
                ?: throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
            throw ClassCastException()
        }
    }

    override fun onError(e: Throwable?) {
        (primary as ResultObserver).onError(e)
    }

    /**
     * The SuccessTap action runs first. If it throws, fatal errors are rethrown and others go to
     * onError, so the observer never gets both onError and onSuccess for one value.
     */
    override fun onSuccess(o: Any?) {
        val observer = primary as ResultObserver
        try {
            ((secondary as SuccessTap).action as ValueCallback)
                .accept(o)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            observer.onError(e)
            return
        }
        observer.onSuccess(o)
    }

    /**
     * For kind 9 with a Variable in primary, this prints its first nine strengths and then the
     * variable, as "[ s0 … s8 ] v". With primary null the text is "[ ] null". Other kinds use
     * Object's toString.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> {
                val variable = primary as Variable?
                var str = "[ "
                if (variable != null) {
                    for (i in 0..8) {
                        str = str + (primary as Variable).strengths[i] + " "
                    }
                }
                "$str] ${primary as Variable?}"
            }

            else -> super.toString()
        }
    }

    /**
     * Kept so next() can build a fresh matcher over the same text while this result keeps its own
     * matcher untouched.
     */
    private var matchInput: CharSequence = ""

    /**
     * Kind 13 wraps a regex match, and the GroupsView in secondary reads groups back through this
     * wrapper.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 13
        matchInput = input
        primary = matcher
        secondary = GroupsView(this, 2)
    }

    /**
     * The end is exclusive: a match at start 2 and end 5 gives 2..4.
     */
    override val range: IntRange
        get() = (primary as Matcher).let { it.start() until it.end() }
    override val value: String
        get() = (primary as Matcher).group()
    override val groups: MatchGroupCollection
        get() = secondary as GroupsView
    /**
     * Group 0 comes first, and a group that did not take part in the match becomes "".
     */
    override val groupValues: List<String>
        get() = (primary as Matcher).let { m -> List(m.groupCount() + 1) { m.group(it) ?: "" } }

    /**
     * The input is kept, so the next match is searched on a new matcher over it: this result keeps
     * reading its own match.
     */
    override fun next(): MatchResult? {
        val m = primary as Matcher
        // Steps past an empty match so the same empty match is not found again: an empty match at
        // 3 searches from 4.
        val from = m.end() + if (m.end() == m.start()) 1 else 0
        val nextMatcher = m.pattern().matcher(matchInput)
        // A start past the region end gives null, which ends the iteration.
        return if (from <= m.regionEnd() && nextMatcher.find(from)) TaggedWrapper(nextMatcher, matchInput) else null
    }

    /**
     * Caches the availability code per minApkVersion in primary's SparseIntArray (kind 14). An
     * exact hit returns at once. A higher version cached as 0 answers 0, so with {20:0} a key of
     * 15 returns 0 without a query, while 25 queries the checker and stores the result.
     */
    fun resolveStatusCode(context: Context?, client: Api.Client?): Int {
        Require.nonNull(context)
        Require.nonNull(client)
        val key = client!!.minApkVersion
        val sparseIntArray1 = primary as SparseIntArray
        synchronized(sparseIntArray1) {
            val result = sparseIntArray1[key, -1]
            if (result != -1) {
                return result
            }
        }
        val sparseIntArray2 = primary as SparseIntArray
        // The lookup and the fill use separate locks, so two threads can both miss and both query
        // before either stores a value.
        synchronized(sparseIntArray2) {
            // A higher version already known to be available (0) also covers this one.
            var i = 0
            var j = 0
            while (true) {
                if (j >= sparseIntArray2.size()) {
                    i = -1
                    break
                }
                val keyAt = sparseIntArray2.keyAt(j)
                if (keyAt > key && sparseIntArray2[keyAt] == 0) {
                    break
                }
                j++
            }
            if (i == -1) {
                i = (secondary as GoogleApiAvailabilityLight).isGooglePlayServicesAvailable(context, key)
            }
            sparseIntArray2.put(key, i)
            return i
        }
    }

    /**
     * Kind 9 stores the row in secondary and leaves primary null.
     */
    constructor(row: GoalRow?) {
        kind = 9
        secondary = row
    }

    constructor(callback: FontCallback?, executor: Executor?) {
        kind = 15
        primary = callback
        secondary = executor
    }

    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) {
        kind = 3
        primary = errorReporter
        secondary = workContext
    }

    /**
     * Kind 16 pairs the backend with a map whose single calls are synchronized.
     */
    constructor(backend: Backend?) {
        kind = 16
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = backend
    }

    /**
     * Kind 4: primary caches the module's provider, built with the component, and is what
     * getSettings and getConfigChecked read. Secondary caches ModuleFactory(module, 10).
     */
    constructor(module: AppModule?, component: Component?) {
        kind = 4
        val componentProvider = InstanceProvider.of(component)
        primary = CachedProvider.of(ModuleProvider(module, componentProvider, 0))
        secondary = CachedProvider.of(ModuleFactory(module, 10))
    }

    constructor(tables: Array<String>, callback: TableCallback?) {
        kind = 12
        secondary = callback
        primary = tables
    }

    /**
     * Kind 5 replaces a null first value with "", while second is kept as given, null included.
     */
    constructor(first: String?, second: String?) {
        kind = 5
        primary = first ?: ""
        secondary = second
    }
}
