/*
 * Wraps one target object in `value` and uses `kind` to pick which of many unrelated behaviours
 * the instance carries out: tracing, remote config, cancellation events, reCAPTCHA binder calls,
 * phone-number matching, a run queue and more. Each method casts `value` to the type that its
 * behaviour needs, so it works only on an instance whose constructor stored that type. The
 * constructors set `kind` and `value` together, and no method changes `kind` afterwards. Kind 10
 * sends events to one presenter type, and every other kind sends them to `DispatchPresenter`.
 */
package app.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import androidx.work.impl.WorkDatabase_Impl
import apps.PackageChecker
import callables.TaggedCallable
import callbacks.ResultListener
import checks.ErrorReporter
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.Trace
import com.lanviren.taxi.driver.DriverApp
import configvalues.DefaultConfigValue
import app.driver.offer.DispatchPresenter
import app.events.OrderCardEvent as OrderEvent
import app.events.WorkingOrderEvent
import app.api.Money as CancellationFee
import functional.ApplyFunction
import holders.FunctionHolder
import identity.SessionIdentity
import items.Item
import items.ItemSource
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import com.stripe.android.core.model.StripeJsonUtils
import lists.FrozenList
import loading.LoadCallback
import logging.ErrorLogger
import navigation.NavigationApp
import nodes.NodeDepthOrder
import nodes.ServiceEvent
import nodes.TreeNode
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc as NumberPattern
import observable.StateFactory
import app.driver.OrderDetailsPresenter as OrderScreenPresenter
import org.json.JSONObject
import parsing.JsonModelReader
import pending.PendingRequestHolder
import pending.RequestDispatcher
import com.google.firebase.FirebaseApp as AppRegistry
import app.screens.SectionedListPresenter
import recaptcha.ParcelHelper
import recaptcha.RecaptchaBaseClient
import recaptcha.RecaptchaServiceProxy
import recaptcha.TaskResultCallback
import com.google.i18n.phonenumbers.internal.RegexCache
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigRegistry
import requests.InitRequest
import app.settings2.Section
import app.booking.TimeRange
import time.TimestampSupplier
import tracing.TraceSession
import varargs.VarargFunction
import app.map.view.BoundTextView
import zooming.ZoomController

class TaggedHolder : TraceSession, ItemSource, ApplyFunction,
    com.google.android.gms.common.api.internal.RemoteCall<Any?, Any?>,
    com.google.android.gms.common.api.internal.p_2,
    ResultListener, JsonModelReader, LoadCallback {

    // Selects which of the wrapped behaviours this instance stands for; value holds the matching target.
    val kind: Int
    @JvmField var value: Any?

    /** The run queue of kind 9 (an ArrayDeque of Runnables; null for other kinds), as Java code reads it. */
    @JvmField var queue: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds without their own case, apart from 2, get a `ServiceEvent` ordered by node depth,
        // which `addNode`, `removeNode` and the kind 1 `toString` rely on.
        value = when (kind) {
            20 -> RegexCache(100)
            15 -> StateFactory.create(false)
            9 -> ArrayDeque<Runnable>()
            2 -> null
            else -> ServiceEvent(NodeDepthOrder.INSTANCE)
        }
        // For kind 9, `queue` and `value` point to the same deque, so Java code that reads `queue`
        // sees the same entries as `enqueue`.
        if (kind == 9) queue = value
    }

    /**
     * Stores any pair as given, with no check that `value` suits `kind`.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    override operator fun get(index: Int): Item = value as Item

    /**
     * If the section index is out of range or a cast fails, the exception is logged and the
     * section counts as having 0 items.
     */
    fun getSectionSize(section: Int): Int {
        val adapter = (value as SectionedListPresenter).sectionAdapter
        return try {
            (adapter.secondary as ArrayList<Section>)[section].items.size
        } catch (e: Exception) {
            (adapter.primary as ErrorLogger).log(e)
            0
        }
    }

    fun notifyCancellationReasonChoice(list: List<*>) {
        when (this.kind) {
            // Only kind 10 uses the order-card event set, and any other kind is treated as a
            // `DispatchPresenter`. The same split applies to `notifyCancellationFee`,
            // `notifyCancellationError` and `setWorking`.
            10 -> (this.value as OrderScreenPresenter).sendValue(OrderEvent.NOTIFY_CANCELLATION_REASON_CHOICE, list)
            else -> (this.value as DispatchPresenter).sendValue(
                WorkingOrderEvent.NOTIFY_CANCELLATION_REASON_CHOICE,
                list
            )
        }
    }

    fun notifyCancellationFee(fee: CancellationFee) {
        when (this.kind) {
            10 -> (this.value as OrderScreenPresenter).sendValue(OrderEvent.NOTIFY_CANCELLATION_FEE, fee)
            else -> (this.value as DispatchPresenter).sendValue(WorkingOrderEvent.NOTIFY_CANCELLATION_FEE, fee)
        }
    }

    fun notifyCancellationError() {
        when (this.kind) {
            10 -> (this.value as OrderScreenPresenter).send(OrderEvent.NOTIFY_CANCELLATION_ERROR)
            else -> (this.value as DispatchPresenter).send(
                WorkingOrderEvent.NOTIFY_CANCELLATION_ERROR
            )
        }
    }

    override fun apply(input: Any?): Any? =
        ((this.value as FunctionHolder).function as VarargFunction).apply(arrayOf(input))

    override fun accept(client: Any, completionSource: Any) {
        val recaptchaClient: RecaptchaBaseClient = client as RecaptchaBaseClient
        val source: com.google.android.gms.tasks.TaskCompletionSource<*> =
            completionSource as com.google.android.gms.tasks.TaskCompletionSource<*>
        val initRequest = this.value as InitRequest
        // The completion source goes into the binder callback, so the result reaches the task
        // through that callback and not through a return value here.
        val callback = TaskResultCallback(1, source)
        val service = recaptchaClient.getService() as RecaptchaServiceProxy
        val obtain: Parcel = Parcel.obtain()
        obtain.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        val helperVersion = ParcelHelper.version
        obtain.writeStrongBinder(callback)
        // The 1 before the request marks a non-null parcelable, as the usual binder parcel layout
        // expects, and the request must be written after it.
        obtain.writeInt(1)
        initRequest.writeToParcel(obtain, 0)
        // The call is sent asynchronously, and `accept` returns before any reply arrives.
        service.send(obtain, 1)
    }

    constructor(timestampSupplier: TimestampSupplier) {
        value = timestampSupplier
        this.kind = 27
    }

    override fun setString(
        name: String,
        value: String
    ) {
        (this.value as Trace).putAttribute(name, value)
    }

    override fun stop() {
        (this.value as Trace).stop()
    }

    constructor(trace: Trace) {
        this.value = trace
        this.kind = 24
    }

    fun getVersion(): Long = (this.value as RemoteConfig).getInfo().version

    fun getConfigValue(key: String): String? =
        ((this.value as RemoteConfig).getAll()[key] as DefaultConfigValue?)?.asString()

    constructor(weakWidget: WeakReference<*>) {
        value = weakWidget
        this.kind = 28
    }

    /**
     * The widget is held weakly, so after it is garbage collected the update is skipped without
     * error.
     */
    override fun notifyListener() {
        val boundTextView = (this.value as WeakReference<*>).get() as BoundTextView?
        boundTextView?.update()
    }

    fun getSessionsEnabled(): Boolean? {
        val bundle = value as Bundle
        // Returns null when the key is absent, so callers can tell "not set" apart from an
        // explicit false.
        return if (bundle.containsKey("firebase_sessions_enabled")) bundle.getBoolean("firebase_sessions_enabled") else null
    }

    fun addNode(node: TreeNode) {
        // An unattached node is only reported and is still added. `removeNode` follows the same
        // rule.
        if (!node.isAttached()) {
            ErrorReporter.report("DepthSortedSet.add called on an unattached node")
        }
        (this.value as ServiceEvent).add(node)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            ErrorReporter.report("DepthSortedSet.remove called on an unattached node")
        }
        return (this.value as ServiceEvent).remove(node)
    }

    fun getNavigationApps(): FrozenList {
        val checker = this.value as PackageChecker
        val waze = if (checker.isInstalled("com.waze")) NavigationApp.WAZE else null
        val yandex = if (checker.isInstalled("ru.yandex.yandexnavi")) NavigationApp.YANDEX_NAVIGATOR else null
        // `GOOGLE_MAPS` is always first. The other two follow in a fixed order, and only if their
        // package is installed, so with only the second one installed the list is [GOOGLE_MAPS,
        // YANDEX_NAVIGATOR].
        return FrozenList.copyOf(
            listOfNotNull(
                NavigationApp.GOOGLE_MAPS,
                waze,
                yandex
            )
        )
    }

    override fun handleResult(result: Any?) {
        val state = (this.value as PendingRequestHolder).state
        // Clearing `pending` and taking the next request happen under one lock, so another thread
        // can't see the flag cleared while the queue has not yet been read.
        val next = synchronized(state) {
            state.pending = false
            (state.queue as com.google.android.gms.common.api.internal.n_2).b()
        }
        // Dispatch happens outside the lock. When the queue is empty, nothing further is sent.
        if (next != null) {
            (state.dispatcher as RequestDispatcher).dispatch(next, 2441)
        }
    }

    override fun setLong(
        name: String,
        amount: Long
    ) {
        (this.value as Trace).incrementMetric(name, amount)
    }

    fun enqueue(runnable: Runnable) {
        val deque = this.value as ArrayDeque<Runnable>
        val isEmpty = deque.isEmpty()
        deque.add(runnable)
        // Only a runnable added to an empty deque runs at once. For example, adding A to an empty
        // deque runs A, and adding B while A is still held only stores B. The runnable stays in
        // the deque after it runs.
        if (isEmpty) {
            runnable.run()
        }
    }

    constructor(application: DriverApp) {
        this.kind = 25
        // The app registry must be initialized before `getInstance`, or the lookup on the next
        // line has no instance to use.
        AppRegistry.initializeApp(application)
        val fc = AppRegistry.getInstance().get(RemoteConfigRegistry::class.java).forNamespace("firebase")
        TimeRange().let {
            it.apply {
                require(3600L >= 0) {
                    "Minimum interval between fetches has to be a non-negative number. " +
                            "3600 is an invalid argument"
                }
                maximum = 3600L
            }
        }.let {
            // The task goes to the config's own executor and is not awaited, so the constructor
            // returns before it finishes.
            Tasks.call(fc.executor, TaggedCallable(6, fc, TimeRange(it)))
        }
        this.value = fc
    }

    override fun parseIdentity(json: JSONObject): SessionIdentity? {
        // The identity is built only when guid, muid and sid are all present. If any one is
        // missing the result is null, and the timestamp supplier is not called.
        return StripeJsonUtils.optString(json, "guid")?.let { guid ->
            StripeJsonUtils.optString(json, "muid")?.let { muid ->
                StripeJsonUtils.optString(json, "sid")?.let { sid ->
                    SessionIdentity(
                        ((this.value as TimestampSupplier).invoke() as Number).toLong(),
                        guid,
                        muid,
                        sid
                    )
                }
            }
        }
    }

    fun matchesPattern(sequence: CharSequence, descriptor: NumberPattern): Boolean {
        val patternText = descriptor.nationalNumberPattern
        // An empty national pattern never matches any input.
        if (patternText.length == 0) {
            return false
        }
        val matcher =
            (this.value as RegexCache).getPatternForRegex(patternText)
                .matcher(sequence)
        // A sequence whose start doesn't match is rejected early. Otherwise the whole sequence
        // must match, so "123" against pattern `\d{2}` fails.
        if (!matcher.lookingAt()) {
            return false
        }
        return matcher.matches()
    }

    override fun toString(): String {
        return when (this.kind) {
            1 -> (this.value as ServiceEvent).toString()
            else -> super.toString()
        }
    }

    override fun removeAttribute(name: String) {
        (this.value as Trace).removeAttribute(name)
    }

    fun setWorking(working: Boolean) {
        when (this.kind) {
            10 -> (this.value as OrderScreenPresenter).sendValue(OrderEvent.SET_WORKING, working)
            else -> (this.value as DispatchPresenter).sendValue(WorkingOrderEvent.SET_WORKING, working)
        }
    }

    constructor(context: Context) {
        kind = 8
        // Reads the app's manifest meta-data. When the app has none, an empty bundle is stored so
        // callers never receive null.
        value = context
            .run { packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA) }
            .let { it.metaData }
            ?: Bundle.EMPTY
    }

    fun scaleAround(scale: Float, focusX: Float, focusY: Float) {
        val controller = value as ZoomController
        // Zooming in stops once the current scale reaches `maxScale`, but zooming out is always
        // allowed. At scale 3 with a max of 3, a factor of 1.2 is ignored and 0.8 is applied.
        if (controller.getScale() < controller.maxScale || scale < 1.0f) {
            // `postScale` keeps the focus point fixed on screen, and the change shows only after
            // `applyMatrix` runs.
            controller.matrix.postScale(scale, scale, focusX, focusY)
            controller.applyMatrix()
        }
    }

    override fun remove2(name: String) {
        (this.value as Trace).putMetric(name, 0L)
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        value = database
        DatabaseStatement(database, 3)
    }

    override fun onSuccess() {
        val widget = (this.value as WeakReference<*>).get() as BoundTextView?
        if (widget != null) {
            // The flag is set only while the widget is still reachable.
            widget.loaded = true
        }
    }

}
