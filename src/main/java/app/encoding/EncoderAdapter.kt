/*
 * Wraps one target object and exposes it through many single-method interfaces: RxJava callbacks,
 * Glide loader factories and cache-key updaters, a map listener, a sheet presenter and object
 * suppliers. It also holds hand-written helpers that the interfaces do not require. The
 * constructor fixes an integer kind and the target; accept, build(registry) and toString branch on
 * the kind, while every other method simply casts target to the class it needs. A call whose cast
 * doesn't match the stored target fails with a ClassCastException, so callers must pair each
 * constructor with the methods meant for its target. The largest groups are a protobuf-style field
 * writer over an OutputStream, a byte accumulator that appends values and hashes them, a
 * consent-source map rendered by toString, and measurement session handling that starts sessions
 * through startSession.
 */
package app.encoding

import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import appcontext.ContextModule
import com.google.firebase.FirebaseApp as AppInstance
import avatar.AvatarImageView
import bubble.AcceptOrderBubble
import com.bumptech.glide.load.Option.CacheKeyUpdater as CacheKeyWriter
import callbacks.SuccessCallback
import checks.Checks
import clients.ContextClient
import clock.ClockModel
import androidx.activity.result.ActivityResultCallback as ResultCallback
import com.lanviren.taxi.driver.widget.UserAvatarView
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import androidx.activity.ComponentActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheet.Configuration as SheetConfiguration
import composition.ComposedLoader
import connections.Connection
import device.DeviceInfo
import appcontext.ContextHolder
import androidx.emoji2.text.EmojiCompat as EmojiLoader
import emojistate.FixedBooleanState
import emojistate.LoadCallback
import events.TimeUpdate
import com.bumptech.glide.load.data.StreamLocalUriFetcher as ContentUriFetcher
import com.bumptech.glide.load.data.DataFetcher as Fetcher
import handling.ValueHandler
import app.hashing.DigestHolder
import app.hashing.Hashing as HashConfig
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import loaderoptions.LoaderOptions
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader as CachedModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader as ModelDataLoader
import com.bumptech.glide.load.model.ModelLoaderFactory as ModelLoaderProvider
import com.bumptech.glide.load.model.ResourceLoader as ResourceModelLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory as UriFetcherFactory
import com.bumptech.glide.load.model.UriLoader as UriModelLoader
import logging.Logger as AppLogger
import measurement.ConsentSource
import measurement.ConsentType
import measurement.MeasurementHost
import measurement.MeasurementLog
import measurement.MeasurementPrefs
import measurement.MeasurementSessionHost
import models.StatusModel
import models.TimerModel
import io.reactivex.rxjava3.core.CompletableObserver as CompletionObserver
import io.reactivex.rxjava3.core.SingleObserver as SingleResultObserver
import app.analytics.AnalyticsFlags as OverlayState
import app.analytics.OrderEventParams as OverlayTask
import pairing.ProviderPair
import provision.ObjectFactory
import io.reactivex.rxjava3.functions.Function as Mapper
import io.reactivex.rxjava3.functions.Function3 as TriFunction
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import registry.ListenerRegistry
import registry.RegistryListener
import screen.ScreenPresenter
import screen.ScreenView
import servertime.ServerClock
import session.SessionManager
import sheet.SheetLaunchArgs
import sheet.SheetPresenter
import sheet.SheetLaunchOptions
import source.SourceProvider
import androidx.compose.runtime.State as ObservableState
import androidx.compose.runtime.mutableStateOf
import app.protocol.Message
import io.reactivex.rxjava3.disposables.Disposable as SubscriptionHandle
import supplying.InstanceSupplier
import system.SystemChange
import text.Messages
import app.analytics.Analytics as Tracer
import tracking.TrackerHandle
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Objects
import java.util.function.Function

/**
 * Every interface method is implemented on every instance, but only the ones matching the
 * constructor's target do useful work.
 */
class EncoderAdapter : Mapper<Any, Any>, ValueConsumer<Any>, ObjectFactory, InstanceSupplier, SingleResultObserver<Any>,
    ModelLoaderProvider<Any, Any>, UriFetcherFactory<Any>, SheetPresenter, CacheKeyWriter<Any>, SuccessCallback,
    com.google.android.gms.maps.GoogleMap.OnMapClickListener {

    /**
     * Set once by a constructor; only accept, build(registry) and toString read it, and everything
     * else relies on the runtime class of target instead.
     */
    @JvmField
    val type: Int

    /**
     * Holds the only mutable state. Each constructor assigns it, and since it is a public var a
     * later assignment changes what every subsequent call casts and delegates to.
     */
    @JvmField
    var target: Any? = null

    /**
     * The wrapped object of kind 0 under the names its readers use: the profile screens read the
     * profile repository as repository (Java, a field), the settings screen its feature store as source.
     */
    @JvmField
    var repository: Any? = null

    /**
     * Reads target on each access, so it follows reassignments, whereas repository is only copied
     * once by the two-argument constructor.
     */
    val source: Any? get() = target

    /**
     * Of all the constructors, only this one fills repository; the others leave it null.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
        this.repository = target
    }

    constructor(trackerHandle: TrackerHandle) {
        type = 11
        Checks.checkNotNull(trackerHandle)
        target = trackerHandle
    }

    /**
     * Kind 2 takes the connectivity service from the application context, not from the passed
     * context, so the stored manager isn't bound to an activity. A null service would fail the
     * non-null cast here.
     */
    constructor(context: Context) {
        type = 2
        val systemService = context.applicationContext.getSystemService("connectivity")
        val manager = systemService as ConnectivityManager
        target = manager
    }

    /**
     * Kind 23 copies the caller's entries into a fresh EnumMap, so later puts through the consent
     * setters and changes to the caller's map don't affect each other.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        type = 23
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(map)
    }

    /**
     * Kind 17 registers for an activity result, which androidx only allows before the activity is
     * started, so this must run during the activity's creation. present later launches through the
     * stored launcher.
     */
    constructor(
        activity: ComponentActivity,
        intentBuilder: Function1<Any?, Intent>,
        callback: ResultCallback<Intent>
    ) {
        type = 17
        val contract = FinancialConnectionsSheetForInstantDebitsContract(intentBuilder)
        val launcher: ResultLauncher<Any?> = activity.registerForActivityResult(contract, callback)
        target = launcher
    }

    constructor(type: Int) {
        this.type = type
        // Unlisted kinds get a LinkedHashMap sized (8 / 0.75 + 1) = 11.67, truncated to 11;
        // HashMap rounds that up to a table of 16, so 8 entries fit without a resize.
        when (type) {
            // Kind 7 leaves target null, so any method that casts target fails for it.
            7 -> {
            }
            // This cache, sized 7, is what build(registry) hands to the HTTP URL loader for kind
            // 14.
            14 -> target = ModelCache<Any, Any>(7)
            // Eight bytes hold exactly one Long; update reuses this single buffer for every key.
            22 -> target = ByteBuffer.allocate(8)
            23 -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // This buffer is the accumulator that appendValue and appendMapped write to and that
            // digest hashes.
            27 -> target = ByteArrayOutputStream()
            else -> target = LinkedHashMap<Any?, Any?>((8 / 0.75f + 1.0f).toInt())
        }
    }

    /**
     * The length prefix counts UTF-8 bytes, not chars: "é" is one char but writes a length of 2.
     */
    @Throws(IOException::class)
    fun writeString(field: Int, value: String) {
        writeTag(field, 2)
        val bytes = value.toByteArray(charset("UTF-8"))
        writeVarint32(bytes.size)
        (target as OutputStream).write(bytes)
    }

    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3/4 group start/end, 5 fixed32.
    @Throws(IOException::class)
    fun writeTag(field: Int, wireType: Int) {
        // The field number is shifted past the 3-bit wire type: field 2 with type 2 gives 18
        // (0x12), one byte, while field 16 gives 130, which needs two varint bytes.
        writeVarint32(field shl 3 or wireType)
    }

    /**
     * Acts only when the stored session has timed out. It first sets startNewSession, so that even
     * when the process isn't in the foreground, the next recordActivity call starts the session.
     */
    fun checkSessionOnForeground() {
        val session = target as MeasurementSessionHost
        session.checkOnWorkerThread()
        val prefs: MeasurementPrefs = session.prefs()
        if (prefs.hasSessionTimedOut(System.currentTimeMillis())) {
            session.prefs().startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            // Fills info with the state of the calling process; its importance field decides
            // whether a session starts right now.
            ActivityManager.getMyMemoryState(info)
            // 100 is the foreground importance level
            if (info.importance == 100) {
                session.logger().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun recordActivity(timestamp: Long) {
        val session = target as MeasurementSessionHost
        session.checkOnWorkerThread()
        session.ensureInitialized()
        // The timeout check runs before lastActivityTime is overwritten with this timestamp below.
        if (session.prefs().hasSessionTimedOut(timestamp)) {
            session.prefs().startNewSession.set(true)
            (session.owner as MeasurementHost).sessionCoordinator().onNewSession()
        }
        session.prefs().lastActivityTime.set(timestamp)
        // The flag may already be true from an earlier timeout or from checkSessionOnForeground,
        // so a session can start here even when this call saw no timeout.
        if (session.prefs().startNewSession.get()) {
            startSession(timestamp)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsentSourceFromCode(consentType: ConsentType, code: Int) {
        // For example, -30 stores TCF. Both 0 and -20 store API, and any other code, such as 10,
        // stores UNSET rather than leaving the entry absent.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>).put(consentType, source)
    }

    /**
     * Like setConsentSourceFromCode, this overwrites any earlier entry for the same consent type.
     */
    @Suppress("UNCHECKED_CAST")
    fun putConsentSource(consentType: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(consentType, source)
    }

    /**
     * Returns true only when no custom app id is set and the logger accepts level 3; with a custom
     * app id it returns false without consulting the logger.
     */
    fun isDebugLoggable(): Boolean {
        val host = target as MeasurementHost
        if (TextUtils.isEmpty(host.customAppId)) {
            val logger: MeasurementLog = host.logger
            MeasurementHost.checkInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    fun startSession(timestamp: Long) {
        val session = target as MeasurementSessionHost
        session.checkOnWorkerThread()
        val host = session.owner as MeasurementHost
        // When the host is disabled, nothing is written and startNewSession keeps its value, so a
        // later recordActivity tries again.
        if (host.isEnabled()) {
            session.prefs().lastActivityTime.set(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            session.logger().verbose.logWithArg(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds: 12345678 ms gives 12345.
            val sessionId = timestamp / 1000L
            session.events().setUserProperty(timestamp, sessionId, "auto", "_sid")
            session.prefs().sessionId.set(sessionId)
            // Clearing the flag after the id is stored keeps recordActivity from starting another
            // session on its next call.
            session.prefs().startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            session.events().logEvent(timestamp, bundle, "auto", "_s")
            val referrer = session.prefs().sessionReferrer.get()
            // TextUtils.isEmpty treats null like "", so the referrer event is logged only for a
            // non-empty stored referrer.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                session.events().logEvent(timestamp, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Builds a new ComposedLoader on every call from the two halves of the stored pair.
     */
    override fun create(): Any {
        val pair = target as ProviderPair
        return ComposedLoader(pair.source as SourceProvider, pair.options as LoaderOptions)
    }

    override fun accept(value: Any) {
        when (type) {
            5 -> {
                val handler = target as ValueHandler
                // The value is checked only for null and not passed on; the screen's progress is
                // then updated with null.
                Objects.requireNonNull(value, "value is null")
                ((handler.presenter as ScreenPresenter).view as ScreenView).progress.update(null)
            }
            19 -> {
                val model = target as TimerModel
                // Stamps the current wall-clock time before refresh runs.
                model.lastUpdateTime = System.currentTimeMillis()
                model.refresh()
            }
            20 -> {
                val bubble = target as AcceptOrderBubble
                @Suppress("UNUSED_VARIABLE")
                val shown = OverlayState.enabled
                // Kind 20 tracks one event per received value, carrying the bubble and the number
                // 1.
                Tracer.trackEvent("Bubble_AcceptOrder", OverlayTask(bubble, 1))
            }
            else -> {
                // Every kind not listed above treats target as a StatusModel: active becomes
                // whether the value is in activeStatuses, so a value absent from that collection
                // sets it false before refresh.
                val status = value
                val model = target as StatusModel
                model.active = model.activeStatuses.contains(status)
                model.refresh()
            }
        }
    }

    override fun apply(value: Any): Any {
        val values = value as Array<*>
        // A non-array value already fails the cast above, and an array of any other size throws
        // here before the wrapped function is called.
        if (values.size != 3) {
            throw IllegalArgumentException(Messages.appendNumber(values.size, "Array of size 3 expected but got "))
        }
        return (target as TriFunction<Any, Any, Any, Any>).apply(values[0] as Any, values[1] as Any, values[2] as Any)
    }

    /**
     * Feeds the key bytes, then the Long's 8 bytes in ByteBuffer's default big-endian order: 1L
     * adds seven 0 bytes followed by 1.
     */
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        val number = value as Long
        digest.update(keyBytes)
        // The one shared buffer is locked so that concurrent updates can't interleave. Resetting
        // the position lets putLong write at index 0 again; without that reset, the second call
        // would overflow the 8 bytes.
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(number).array())
        }
    }

    /**
     * Adapts a single-value observer onto a CompletableObserver: the subscription and errors pass
     * straight through, and onSuccess(value) drops the value and signals completion.
     */
    override fun onSubscribe(subscription: SubscriptionHandle) {
        (target as CompletionObserver).onSubscribe(subscription)
    }

    /**
     * Ends loading and clears the flag before showing initials; the target must be a
     * UserAvatarView or the last cast fails.
     */
    override fun execute() {
        val view = target as AvatarImageView
        AvatarImageView.finishLoading(view)
        view.loading = false
        (view as UserAvatarView).showInitials()
    }

    // A null value is written as a single zero byte.
    fun appendValue(value: Any?) {
        // No separator is written between values, so appending "ab" then "c" yields the same bytes
        // as "a" then "bc".
        val bytes: ByteArray? = value?.toString()?.toByteArray(Charset.defaultCharset())
        val stream = target as ByteArrayOutputStream
        try {
            if (bytes != null) {
                stream.write(bytes)
                return
            }
            stream.write(0)
        } catch (e: IOException) {
            // The stream's write declares IOException, so it is rethrown unchecked to keep the
            // signature free of checked exceptions.
            throw RuntimeException(e)
        }
    }

    override fun build(registry: LoaderRegistry): ModelDataLoader<Any, Any> {
        // Kinds 14 and 15 build HTTP and resource loaders. Every other kind builds a UriLoader
        // with this object as the fetcher factory, whose build(uri) then needs a ContentResolver
        // target.
        return when (type) {
            14 -> CachedModelLoader(target as ModelCache<GlideUrl, GlideUrl>)
            15 -> ResourceModelLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))
            else -> UriModelLoader(this)
        } as ModelDataLoader<Any, Any>
    }

    override fun teardown() {}

    /**
     * Kind 12: the map fragment's map-tap listener (app.map2.MapFragmentBase registers it with its map in its
     * setup). No file shows what a tap on the map does there, so it changes nothing.
     */
    override fun onMapClick(point: com.google.android.gms.maps.model.LatLng) {}

    /**
     * The function must return a ByteArray or null; a null result for a non-null value writes the
     * same single zero byte as a null value.
     */
    fun <T> appendMapped(value: T?, function: Function<T, *>) {
        val bytes: ByteArray? = if (value != null) {
            function.apply(value) as ByteArray?
        } else {
            null
        }
        val stream = target as ByteArrayOutputStream
        try {
            if (bytes != null) {
                stream.write(bytes)
                return
            }
            stream.write(0)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Needs the kind-17 launcher; the configuration and options travel together as one launch
     * argument.
     */
    override fun present(configuration: SheetConfiguration, options: SheetLaunchOptions?) {
        (target as ResultLauncher<Any?>).launch(SheetLaunchArgs(configuration, options))
    }

    /**
     * Adds to the registry's list without a duplicate check, so a listener added twice is stored
     * twice, and removeListener drops only its first occurrence.
     */
    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: RegistryListener) {
        ((target as ListenerRegistry).listeners as LinkedList<Any?>).add(listener)
    }

    /**
     * toByteArray copies without resetting the stream, so each digest covers everything appended
     * since construction, including bytes already hashed earlier.
     */
    fun digest(): ByteArray {
        val bytes = (target as ByteArrayOutputStream).toByteArray()
        @Suppress("UNUSED_VARIABLE")
        val config = HashConfig.charset
        return (DigestHolder(0).digest as MessageDigest).digest(bytes)
    }

    // The names kind 27's callers use; appendAll appends each item as appendMapped does.
    fun writeObject(value: Any?) = appendValue(value)
    fun append(value: Any?) = appendValue(value)
    fun <T> writeMapped(value: T?, function: Function<T, *>) = appendMapped(value, function)
    fun <T> appendAll(values: Iterable<T?>, function: Function<T, *>) = values.forEach { appendMapped(it, function) }
    fun <T> appendAll(values: Array<out T?>, function: Function<T, *>) = values.forEach { appendMapped(it, function) }
    fun computeDigest() = digest()
    fun build() = digest()

    /**
     * Called by the UriLoader that build(registry) creates for unlisted kinds; target must be a
     * ContentResolver.
     */
    override fun build(uri: Uri): Fetcher<Any> {
        return ContentUriFetcher(target as ContentResolver, uri) as Fetcher<Any>
    }

    fun emojiLoadState(): ObservableState<Boolean> {
        val loader = EmojiLoader.get()
        // 1 means the emoji data has already finished loading
        if (loader.loadState == 1) {
            return FixedBooleanState(true)
        }
        val state = mutableStateOf(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    fun onSystemChange(change: SystemChange) {
        val manager = target as SessionManager
        val clockModel: ClockModel = manager.clockModel
        val logger: AppLogger = manager.logger
        logger.info("System configuration changed. Change = " + change)
        if (change == SystemChange.DATE_TIME) {
            // The sync validity stream gets false before the server clock and the clock model each
            // receive a fresh wall-clock update.
            manager.timeSync.validity.onNext(false)
            val serverClock: ServerClock = manager.serverTime
            serverClock.update(TimeUpdate(System.currentTimeMillis()))
            clockModel.update(TimeUpdate(System.currentTimeMillis()))
        }
        val formatter = clockModel.formatter
        val ordinal = change.ordinal
        // Ordinal 0 refreshes the formatter's locale, ordinal 3 only clears its cached value, and
        // any other ordinal leaves it unchanged.
        if (ordinal != 0) {
            if (ordinal == 3) {
                formatter.cached = null
            }
        } else {
            formatter.setLocale(clockModel.localeProvider.current())
        }
        manager.changes.onNext(change)
        // Iterates over a copy of the connections, so connections that react by changing the map
        // don't disturb the loop; closed ones are skipped.
        val connections = ArrayList<Any?>(manager.connections.values)
        val size = connections.size
        var i = 0
        while (i < size) {
            val item = connections[i]
            i++
            val connection = item as Connection
            if (!connection.closed) {
                connection.onSystemChange(change)
            }
        }
        if (change == SystemChange.NETWORK_CONNECTION_CHANGED) {
            // When the network is back, an immediate retry is scheduled only if the connector is
            // enabled and nothing is pending; the reconnector starts either way. A disconnect does
            // nothing further.
            if ((manager.device() as DeviceInfo).isNetworkConnected()) {
                logger.info("Network connected. Try Connect")
                val connector = manager.connector
                if (connector.enabled) {
                    val retry = connector.retry
                    if (retry.pending.isEmpty()) {
                        retry.schedule(0L)
                    }
                }
                manager.reconnector().start()
                return
            }
        } else if (change == SystemChange.TIME_FORMAT) {
            // A time-format change stores the device's hour format and clears the cached formatted
            // value so it is rebuilt.
            val hourFormat = (manager.device() as DeviceInfo).timeFormat()
            val timeFormatter = clockModel.formatter
            timeFormatter.hourFormat = hourFormat
            timeFormatter.cached = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeListener(listener: RegistryListener) {
        ((target as ListenerRegistry).listeners as LinkedList<Any?>).remove(listener)
    }

    fun setFlag(key: String, value: Boolean) {
        val app = target as AppInstance
        // Mode 0 is private. apply writes asynchronously, so the value may not be on disk when
        // this returns, though readers in this process see it at once.
        val editor: SharedPreferences.Editor = (app.applicationContext as Application)
            .getSharedPreferences("com.google.firebase.inappmessaging", 0).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun onError(error: Throwable) {
        (target as CompletionObserver).onError(error)
    }

    /**
     * The success value is discarded; only completion reaches the wrapped observer.
     */
    override fun onSuccess(value: Any) {
        (target as CompletionObserver).onComplete()
    }

    @Throws(IOException::class)
    fun writeBool(field: Int, value: Boolean) {
        // True on field 1 writes 08 01, and false writes 08 00.
        writeTag(field, 0)
        writeByte(if (value) 1 else 0)
    }

    @Throws(IOException::class)
    fun writeBytes(field: Int, value: ByteArray) {
        writeTag(field, 2)
        writeVarint32(value.size)
        (target as OutputStream).write(value)
    }

    // Little-endian fixed64
    @Throws(IOException::class)
    fun writeDouble(field: Int, value: Double) {
        writeTag(field, 1)
        // 1.0 has bits 0x3FF0000000000000, written as six 00 bytes and then F0 3F.
        val bits = java.lang.Double.doubleToLongBits(value)
        writeByte(bits.toInt() and 0xff)
        writeByte((bits shr 8).toInt() and 0xff)
        writeByte((bits shr 16).toInt() and 0xff)
        writeByte((bits shr 24).toInt() and 0xff)
        writeByte((bits shr 32).toInt() and 0xff)
        writeByte((bits shr 40).toInt() and 0xff)
        writeByte((bits shr 48).toInt() and 0xff)
        writeByte((bits shr 56).toInt() and 0xff)
    }

    // Negative values are written as 64-bit varints.
    @Throws(IOException::class)
    fun writeInt32(field: Int, value: Int) {
        writeTag(field, 0)
        if (value >= 0) {
            writeVarint32(value)
            return
        }
        // -1 takes ten bytes, nine FF and then 01, because sign extension sets all 64 bits.
        writeVarint64(value.toLong())
    }

    // Little-endian fixed32
    @Throws(IOException::class)
    fun writeFloat(field: Int, value: Float) {
        writeTag(field, 5)
        // 1.0f has bits 0x3F800000, written as 00 00 80 3F.
        val bits = java.lang.Float.floatToIntBits(value)
        writeByte(bits and 0xff)
        writeByte(bits shr 8 and 0xff)
        writeByte(bits shr 16 and 0xff)
        writeByte(bits shr 24 and 0xff)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // Kind 23 gives "1" followed by one code per ConsentType in declaration order, with
        // missing entries using UNSET's code; other kinds use Object's default text.
        return when (type) {
            23 -> {
                val builder = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[consentType]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Writes the same bytes as writeInt32; writeGroup uses it for a null encoder's placeholder
     * body.
     */
    @Throws(IOException::class)
    fun writeIntField(field: Int, value: Int) {
        writeTag(field, 0)
        if (value >= 0) {
            writeVarint32(value)
            return
        }
        writeVarint64(value.toLong())
    }

    @Throws(IOException::class)
    fun writeInt64(field: Int, value: Long) {
        writeTag(field, 0)
        // Always a 64-bit varint, so any negative Long takes ten bytes.
        writeVarint64(value)
    }

    @Throws(IOException::class)
    fun writeGroup(field: Int, flag: Boolean, valueClass: Class<*>?, encoder: Message?) {
        // Start and end tags share the field number: field 1 gives 0B, then the body, then 0C. A
        // null encoder's body is field 1 set to 1, bytes 08 01.
        writeTag(field, 3)
        if (encoder == null) {
            writeIntField(1, 1)
        } else {
            encoder.writeTo(this, flag, valueClass)
        }
        writeTag(field, 4)
    }

    @Throws(IOException::class)
    fun writeMessage(field: Int, flag: Boolean, valueClass: Class<*>?, message: Message?) = writeGroup(field, flag, valueClass, message)

    // A negative value is taken as unsigned: five bytes, read back as the same Int.
    @Throws(IOException::class)
    fun writeUInt32(field: Int, value: Int) {
        writeTag(field, 0)
        writeVarint32(value)
    }

    @Throws(IOException::class)
    fun writeUnsigned(field: Int, value: Int) = writeUInt32(field, value)

    // The message's wire id, which writeTo puts first as field 1.
    @Throws(IOException::class)
    fun writeTypeId(field: Int, value: Int) = writeUInt32(field, value)

    /**
     * Negative enum values take writeInt32's ten-byte form.
     */
    @Throws(IOException::class)
    fun writeEnum(field: Int, value: Int) = writeInt32(field, value)

    @Throws(IOException::class)
    fun writeLong(field: Int, value: Long) = writeInt64(field, value)

    @Throws(IOException::class)
    fun writeBoolean(field: Int, value: Boolean) = writeBool(field, value)

    /**
     * Only the low 8 bits reach the stream: 0x1FF writes FF.
     */
    @Throws(IOException::class)
    fun writeByte(value: Int) {
        (target as OutputStream).write(value.toByte().toInt())
    }

    @Throws(IOException::class)
    fun writeVarint32(value: Int) {
        var remaining = value
        // 300 writes AC 02: its low 7 bits 0x2C get the continuation bit 0x80, and 300 ushr 7 = 2
        // is the final byte. ushr shifts in zeros, so a negative Int stops after five bytes.
        while ((remaining and 0x7f.inv()) != 0) {
            writeByte((remaining and 0x7f) or 0x80)
            remaining = remaining ushr 7
        }
        writeByte(remaining)
    }

    @Throws(IOException::class)
    fun writeVarint64(value: Long) {
        var remaining = value
        // ushr shifts in zeros, so the loop ends after at most ten bytes, even for negative
        // values.
        while ((0x7fL.inv() and remaining) != 0L) {
            writeByte((remaining.toInt() and 0x7f) or 0x80)
            remaining = remaining ushr 7
        }
        writeByte(remaining.toInt())
    }

    /**
     * Returns a new ContextClient on each call, built from the context held by the module's
     * holder.
     */
    override fun supply(): Any {
        val context = ((target as ContextModule).holder as ContextHolder).context
        return ContextClient(context)
    }

    /**
     * Only finishes loading, leaving the loading flag and initials untouched, unlike execute.
     */
    override fun onSuccess() {
        AvatarImageView.finishLoading(target as AvatarImageView)
    }
}
