/*
 * TaggedDispatcher is one class that implements many unrelated callback interfaces, including
 * Glide loaders, fetchers and encoders, Rx functions, Play services and measurement listeners, and
 * a TensorFlow Lite init continuation. Which behaviour runs is chosen by two fields set in the
 * constructors: the int kind and the object target. A caller builds an instance with the mode and
 * collaborator it needs, then hands it to a library. When the library calls back through one of
 * the interfaces, the method casts target to the type that mode expects and delegates to it. So
 * target must already hold the right type before any callback arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core2

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.measurement.zzdv
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import analytics.EventInterceptor
import analytics.EventListener
import analytics.LogEventTask
import com.google.android.gms.measurement.internal.zzgi as MeasurementLog
import com.google.android.gms.measurement.internal.zzhw as MeasurementService
import app.bubble.DriverStatusBubbleFeature
import app.bubble.AppLifetimeTracker
import app.provider2.ViewModule
import app.provider2.ViewProvider
import app.ui.contract.ItemListener
import appcontext.ContextHolder
import com.google.android.play.core.appupdate.zzc as UpdateListenerRegistry
import bindings.BindingFactory
import callbacks.DisplayCallbackHandler
import clients.ClientConnection
import clock.Interval
import collect.CollectConfiguration
import collect.CollectParams
import collect.launcher.ConfigurationLauncher
import collect.launcher.LaunchRequest
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback as ResultCallback
import common.Checks
import components.DisplayComponent
import dagger.internal.DoubleCheck as Memoizer
import com.bumptech.glide.load.Encoder as DataEncoder
import com.bumptech.glide.load.Options as EncodeOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher as AssetFetcher
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher as ContentFetcher
import com.bumptech.glide.load.data.DataFetcher as Fetcher
import com.bumptech.glide.load.data.DataRewinder as FetcherProvider
import fiam.DebugLog
import fiam.TimerCallback
import flows.ErrorRelay
import holders.ScreenModel
import holders.StateHolder
import inject.ValueSource
import com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener as MeasurementEventListener
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory as AssetFetcherSource
import com.bumptech.glide.load.model.AssetUriLoader as AssetLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.UriLoader as ContentLoader
import com.bumptech.glide.load.model.ModelLoader as Loader
import com.bumptech.glide.util.LruCache as LoaderCache
import com.bumptech.glide.load.model.ModelLoaderFactory as LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory as UriFetcherSource
import messaging.DismissReason
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader as StreamLoader
import app.core2.ZipSource as ZipSource
import org.tensorflow.lite.TensorFlowLite
import com.google.android.play.core.appupdate.internal.zzaf as ValueSupplier
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import io.reactivex.rxjava3.functions.BiFunction as BiMapper
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import io.reactivex.rxjava3.functions.Function
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener as BundleReceiver
import com.google.android.gms.maps.internal.IUiSettingsDelegate as DelegateProxy
import resultadapters.CallbackAdapter
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import kotlin.Unit as Signal
import io.reactivex.rxjava3.core.FlowableEmitter as StreamEmitter
import text.StringConcat as Texts
import tfliteresult.InitResult
import tflite.NativeInitializer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Objects
import java.util.Optional
import kotlin.jvm.functions.Function1

// Multi-purpose callback whose behaviour is selected by [kind].
class TaggedDispatcher : TimerCallback, SuccessContinuation<Any?, Any?>, Function<Any?, Any?>, Consumer2<Any?>, ValueSupplier, LoaderFactory<Any, Any>, AssetFetcherSource<Any>, DataEncoder<Any>, UriFetcherSource<Any>, ConfigurationLauncher, BundleReceiver, FetcherProvider<Any>, EventListener {
    /**
     * Fixed at construction and read only by accept, apply, build(registry) and zza. Every other
     * method ignores kind and depends only on what target holds.
     */
    @JvmField val kind: Int
    /**
     * Holds the single collaborator for every mode. Each method casts it on use, so a target of
     * the wrong type fails with ClassCastException only when that method is called. buildComponent
     * is the only method that checks it for null explicitly.
     */
    @JvmField var target: Any? = null
    /**
     * flag is never read. target stays null unless assigned later through the public var.
     */
    constructor(kind: Int, flag: Boolean) { this.kind = kind }
    constructor(target: Any?, kind: Int) { this.kind = kind; this.target = target }

    constructor(client: ClientConnection) { kind = 20; Checks.checkNotNull(client); target = client }

    /**
     * Uses kind 18. The resulting launcher is what registerConfiguration later casts and launches.
     * The AndroidX rule applies here: registerForActivityResult must run before the activity
     * reaches STARTED, so this constructor has to be called early in the activity's lifecycle.
     */
    constructor(activity: CollectBankAccountActivity, function: Function1<*, *>, callback: ResultCallback) {
        kind = 18
        val contract = FinancialConnectionsSheetForDataContract()
        // Results from the financial connections sheet are delivered to a CallbackAdapter that
        // wraps callback with the tag 1.
        val launcher: ResultLauncher<*> = activity.registerForActivityResult(contract, CallbackAdapter(callback, 1))
        target = launcher
    }
    /**
     * Mode 15 holds an LRU cache and mode 19 Glide's model cache, both sized 500; every other
     * mode starts with an empty deque.
     */
    constructor(mode: Int) {
        kind = mode
        // Mode 19's cache is the one build(registry) passes to HttpGlideUrlLoader in its fallback
        // branch. Modes 14 and 17 never get a cache from here.
        when (mode) {
            15 -> target = LoaderCache<Any, Any>(500L)
            19 -> target = ModelCache<GlideUrl, GlideUrl>(500L)
            else -> target = ArrayDeque<Any?>()
        }
    }
    /**
     * Rewinds by moving position back to 0 and leaves the limit alone, so the same bytes can be
     * read again. The cast to Buffer makes the call bind to Buffer.position(int), which exists on
     * every runtime, rather than the covariant ByteBuffer override added in Java 9.
     */
    override fun rewindAndGet(): Any { val buffer = target as ByteBuffer; (buffer as Buffer).position(0); return buffer }
    override fun accept(value: Any?) {
        // In the fallback branch, any kind other than 4 or 22 treats value as an Optional. It
        // hides the bubble only when the Optional is empty; a present value does nothing.
        when (kind) {
            4 -> {
                val error = value as Throwable?
                val relay = target as ErrorRelay
                // A null error throws NullPointerException with this message before any state
                // changes. A non-null error is not used beyond this check; the only effect is
                // clearing pendingAction.
                Objects.requireNonNull(error, "error is null")
                ((relay.owner as StateHolder).state as ScreenModel).pendingAction.set(null)
            }
            // The Unit value only acts as a signal. If channel is null, the call is skipped and
            // nothing is sent.
            22 -> { value as Signal; (target as AppLifetimeTracker).channel?.send("DRIVER_STATUS", null) }
            else -> { val optional = value as Optional<*>; if (!optional.isPresent) { (target as DriverStatusBubbleFeature).bubbleView.hide() } }
        }
    }
    /**
     * In the fallback branch, a single input is wrapped in a one-element array before being handed
     * to the ZipSource zipper. A null result from the zipper becomes a NullPointerException.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Mode 3 adapts a two-argument combiner to an array of arguments. For example, [a, b]
            // returns combiner.apply(a, b), while an array of length 3 throws
            // IllegalArgumentException.
            3 -> { val args = input as Array<Any?>; if (args.size != 2) throw IllegalArgumentException(Texts.concat(args.size, "Array of size 2 expected but got ")); val combiner = target as BiMapper<Any?, Any?, Any?>; return combiner.apply(args[0], args[1]) }
            else -> { val result = ((target as ZipSource<*, *>).zipper as Function<Any?, Any?>).apply(arrayOf<Any?>(input)) ?: throw NullPointerException("The zipper returned a null value"); return result }
        }
    }
    override fun onEvent(appId: String?, name: String?, bundle: Bundle?) {
        val interceptor = target as EventInterceptor
        // TextUtils.isEmpty is true for both null and "". In that case the event is only logged,
        // when a measurement service is present, and is then dropped without being posted.
        if (TextUtils.isEmpty(appId)) { val service = interceptor.measurementService; if (service != null) { service.zzj().zzg().zza("AppId not known when logging event", name) }; return }
        // Events with a known app id are handed to the interceptor's scheduler as a LogEventTask
        // that carries this dispatcher. They are not logged on the calling thread.
        interceptor.scheduler().post(LogEventTask(this, appId, name, bundle))
    }
    override fun onComplete() {}
    /**
     * Only code 2 is forwarded to the emitter. For that code a null bundle throws at the !!, and a
     * missing "events" key passes null to onNext.
     */
    override fun onMessageTriggered(code: Int, bundle: Bundle?) { if (code == 2) (target as StreamEmitter<Any?>).onNext(bundle!!.getString("events")) }
    override fun dismissDialog() {
        val session = target as ShowSession
        val display = session.display
        // Callbacks are told about an AUTO dismissal only while a message is showing. Because both
        // fields are cleared below, a second call removes the view again but does not notify a
        // second time.
        if (display.currentMessage != null) { val callbacks = display.callbacks; if (callbacks != null) { val reason = DismissReason.AUTO; (callbacks as DisplayCallbackHandler).messageDismissed(reason) } }
        val activity = session.activity
        DebugLog.log("Dismissing fiam")
        display.removeFromActivity(activity)
        display.currentMessage = null
        display.callbacks = null
    }
    /**
     * Modes 14 and 17 pass this dispatcher to the loader as its fetcher factory. Mode 14 therefore
     * calls back into buildFetcher, and mode 17 into build(uri), which needs target to be a
     * ContentResolver. Any other kind requires target to be mode 19's ModelCache.
     */
    override fun build(registry: LoaderRegistry): Loader<Any, Any> {
        return when (kind) {
            14 -> AssetLoader(target as AssetManager, this)
            17 -> ContentLoader(this)
            else -> StreamLoader(target as ModelCache<GlideUrl, GlideUrl>)
        } as Loader<Any, Any>
    }
    override fun teardown() {}
    override fun cleanup() {}
    override fun getDuration(): Long { val interval = target as Interval; return interval.duration }
    /**
     * Works only on a kind-18 instance, whose target is the launcher registered in the activity
     * constructor.
     */
    override fun registerConfiguration(configuration: CollectConfiguration, params: CollectParams) { (target as ResultLauncher<LaunchRequest>).launch(LaunchRequest(configuration, params)) }
    /**
     * Throws IllegalStateException if target is null. The three providers must be stored on the
     * component before the bindings are built, because every binding reads them back from the
     * component's fields.
     */
    fun buildComponent(): DisplayComponent {
        val module = target as ViewModule? ?: throw IllegalStateException(ViewModule::class.java.canonicalName + " must be set")
        val component = DisplayComponent()
        // DoubleCheck.provider caches the first value it produces, so the first and second
        // providers each yield one instance per component. The third provider is left unwrapped.
        component.firstProvider = Memoizer.provider(ViewProvider(module, 0))
        val secondProvider = Memoizer.provider(ViewProvider(module, 2))
        component.secondProvider = secondProvider
        val thirdProvider = ViewProvider(module, 1)
        component.thirdProvider = thirdProvider
        val first = component.firstProvider as ValueSource
        val second = component.secondProvider as ValueSource
        val third = component.thirdProvider as ViewProvider
        // All four bindings receive the same three providers and differ only in the trailing int:
        // 3, 2, 0 and 1, in that order. Each binding is cached separately.
        component.firstBinding = Memoizer.provider(BindingFactory(first, second, third, 3))
        val first2 = component.firstProvider as ValueSource
        val second2 = component.secondProvider as ValueSource
        val third2 = component.thirdProvider as ViewProvider
        component.secondBinding = Memoizer.provider(BindingFactory(first2, second2, third2, 2))
        val first3 = component.firstProvider as ValueSource
        val second3 = component.secondProvider as ValueSource
        val third3 = component.thirdProvider as ViewProvider
        component.thirdBinding = Memoizer.provider(BindingFactory(first3, second3, third3, 0))
        val first4 = component.firstProvider as ValueSource
        val second4 = component.secondProvider as ValueSource
        val third4 = component.thirdProvider as ViewProvider
        component.fourthBinding = Memoizer.provider(BindingFactory(first4, second4, third4, 1))
        return component
    }
    override fun build(uri: Uri): Fetcher<Any> { val resolver = target as ContentResolver; return ContentFetcher(resolver, uri) as Fetcher<Any> }
    override fun buildFetcher(manager: AssetManager?, path: String?): Fetcher<Any> { return AssetFetcher(manager, path) as Fetcher<Any> }
    /**
     * Copies the stream into file through a 64 KiB array borrowed from the pool. On the success
     * path and on IOException the array is put back before returning. An IOException is logged at
     * debug level when that is enabled, and the method then returns false. Any other Throwable is
     * rethrown after closing the file.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val input = data as InputStream
        val pool = target as ArrayPool
        val bs = pool.get(65536, ByteArray::class.java)
        var z = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            // A read of -1 marks the end of the stream. Shorter reads write only the bytes
            // actually read, so a 100-byte stream is written with a single 100-byte write.
            while (true) { val read = input.read(bs); if (read == -1) break; output.write(bs, 0, read) }
            output.close()
            try { output.close() } catch (e: IOException) { }
            pool.put(bs); return true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) { Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e) }
        } catch (e: Throwable) {
            if (output != null) { try { output.close() } catch (closeError: IOException) { } }
            pool.put(bs); throw e
        }
        if (output != null) { try { output.close() } catch (e: IOException) { } }
        pool.put(bs); return z
    }
    fun addEventListener(listener: MeasurementEventListener) {
        // Play services' own registration: a listener already present is only warned about; a
        // failed direct binder call is retried on the dynamite thread.
        (target as zzdv).zza(listener)
    }
    fun clearRemoteState() {
        try {
            // A RemoteException from any of these calls becomes an unchecked RuntimeRemoteException.
            (target as DelegateProxy).setMapToolbarEnabled(false)
        } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
    }
    /**
     * Uses the same RemoteException wrapping as clearRemoteState, here for rotate gestures.
     */
    fun setRemoteEnabled(enabled: Boolean) {
        try {
            (target as DelegateProxy).setRotateGesturesEnabled(enabled)
        } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
    }
    fun setRemoteActive(active: Boolean) {
        try {
            (target as DelegateProxy).setScrollGesturesEnabled(active)
        } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
    }
    /**
     * Treats target as an Android Service and passes null for the other two arguments to
     * MeasurementService.zza, then returns zzj() of the result.
     */
    fun createServiceState(): MeasurementLog = MeasurementService.zza(target as android.app.Service, null, null).zzj()
    /**
     * TensorFlowLite.init runs before initializeNative receives the payload. Only
     * UnsatisfiedLinkError becomes a failed Task wrapping the error; other throwables propagate to
     * the caller. On success the Task completes with null.
     */
    override fun then(value: Any?): Task<Any?> {
        val initializer: TfLiteJavaInitializerBase = target as NativeInitializer
        val result = value as InitResult
        try { TensorFlowLite.init(); initializer.initializeNative(result.payload) }
        catch (e: UnsatisfiedLinkError) { return Tasks.forException(java.lang.Exception("Native initialization method not found", e)) }
        return Tasks.forResult(null)
    }
    /**
     * Any kind other than 6 returns the context of the ContextHolder held directly in target.
     */
    override fun zza(): Any? {
        return when (kind) {
            // Play's install-status listener registry, on the context the nested supplier holds.
            6 -> UpdateListenerRegistry(((target as TaggedDispatcher).target as ContextHolder).context)
            else -> (target as ContextHolder).context
        }
    }
}
