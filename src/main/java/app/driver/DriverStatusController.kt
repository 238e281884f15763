/*
 * Implements several unrelated roles in one class, and the constructor that made an instance fixes
 * its role: an activity-bound screen controller, a payout-order tracker, a driver online-status
 * switch and a hover and focus state layer. The framer, graphics-layer and pointer methods read
 * fields that no constructor sets to the types they cast to, so those fields are assigned through
 * the public fields. stateSubject, online, host, payload and listener hold different objects per
 * role, and each method casts them to what its role stores there, failing at the cast on an
 * instance of another role. The boolean online serves as the observing flag, the closed flag, the
 * bounded flag and a re-entry guard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.driver

import B0.S0_2

import P7.F5

import U9.t2_2
import U9.u2_2
import U9.a
import U9.w
import Dc.a
import Dc.b
import Md.b
import Md.f
import Nd.p
import Z9.b
import e8.D
import e8.g
import e8.i
import e8.l
import e8.o0
import e8.y
import e8.z0
import ih.N

import android.os.Build
import app.analytics.Analytics
import app.analytics.AnalyticsFlags
import android.view.ViewGroup

import com.google.common.base.Preconditions
import com.google.common.io.ByteStreams
import io.grpc.Compressor
import io.grpc.Metadata
import io.grpc.internal.Framer
import io.grpc.internal.StatsTraceContext

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.function.Function
import java.util.function.Supplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Animatable
import androidx.collection.LongSparseArray
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.graphics.layer.GraphicsLayerV23
import androidx.compose.ui.graphics.layer.GraphicsLayerV29
import androidx.compose.ui.graphics.layer.GraphicsViewLayer
import androidx.compose.ui.graphics.layer.view.DrawChildContainer
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangedIgnoreConsumed
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DriverStatusController : Framer, GraphicsContext {

    companion object {
        /**
         * Shared by all instances: it starts true and is cleared the first time building the
         * pre-29 layer throws, after which every later createGraphicsLayer below API 29 goes
         * straight to the view-based layer.
         */
        @JvmField
        var useFallbackRenderer = true
    }

    /**
     * Holds a CompositeDisposable in the activity role, a BehaviorSubject<Boolean> in the payout
     * and status roles and the ripple alpha supplier in the state-layer role; createGraphicsLayer
     * reads it as the owner ViewGroup, close reads it as request headers and processPointerEvent
     * reads it as the root LayoutNode.
     */
    @JvmField
    var stateSubject: Any? = null

    /**
     * Meaning depends on role: whether observation has started, the last published payout or
     * online state, whether the framer is closed, or whether the state layer is bounded; while
     * processPointerEvent runs it also blocks re-entry.
     */
    @JvmField
    var online = false

    /**
     * The activity, the payout order list, the status source or the alpha Animatable, depending on
     * role; createGraphicsLayer and releaseGraphicsLayer also synchronize on it.
     */
    @JvmField
    var host: Any? = null

    /**
     * The view-model clock, the payout order map keyed by each order's a, the status repository or
     * the list of open interactions, depending on role; the framer buffers the request bytes here
     * and obtainLayerHost caches its container here.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The change callback in the payout role, the restriction checker in the status role and the
     * last interaction animated toward in the state-layer role; closeScreen reads it as the screen
     * holder, pointer dispatch as the reusable hit result, and close as the call listener that
     * receives the request.
     */
    @JvmField
    var listener: Any? = null

    /** Screen kind: the driver screen offers open over (its handler builds the offer's presenter). */
    @JvmField
    var screen: Any? = null

    /** Screen kind: the offer the screen builder made last (an app.offers.TripOffer); the launcher shows it. */
    @JvmField
    var currentOffer: Any? = null

    /** Status kind: the driver's context whose tariffs the last going-online step checks (DispatchSupplier kind 13); set by the maker. */
    @JvmField
    var context: Any? = null

    /** Payout kind: stateSubject under the name the balance screen reads it by. */
    @JvmField
    var updates: Any? = null

    /** Status kind: host (the server's online status) under the name the offer screen reads it by. */
    @JvmField
    var statusSource: Any? = null

    /** Screen kind: opens the offer for trip over the screen; replacing when it takes another offer's place. */
    fun acceptOrder(trip: Nd.e_2, replacing: Boolean) = showPromptIfNeeded(trip, replacing)

    /** Screen kind: closes the shown offer and, once it is gone, runs next (null: nothing more). */
    fun attachListener(next: Runnable?) = closeScreen(next)

    /** Payout kind: updatePayoutState under the name the document consumers call. */
    fun notifyStateChanged() = updatePayoutState()

    /** Payout kind: setOrders under the name the side menu calls. */
    @Suppress("UNCHECKED_CAST")
    fun setPayoutOrders(orders: List<*>?) = setOrders(orders as List<t2_2>?)

    /** Screen kind: startObserving and stopObserving under the names the vehicle screen calls. */
    fun attach() = startObserving()

    fun detach() = stopObserving()

    /**
     * Activity role: it starts with an empty disposable container and online false, so the first
     * startObserving call subscribes; the activity serves as both host and screen.
     */
    constructor(activity: e8.y_2) {
        this.stateSubject = CompositeDisposable()
        this.online = false
        this.host = activity
        this.payload = activity.getViewModel().clock
        this.screen = activity
    }

    /**
     * Locks on host like createGraphicsLayer, so release and creation on the same host do not
     * interleave.
     */
    override fun releaseGraphicsLayer(layer: GraphicsLayer) {
        synchronized(host!!) {
            layer.release()
        }
    }

    /**
     * Compression settings are accepted and ignored: the buffered bytes go to the listener as
     * written, which is why writePayload reports one size for both uncompressed and wire.
     */
    override fun setCompressor(compressor: Compressor): Framer {
        return this
    }

    override fun setMessageCompression(enable: Boolean): Framer {
        return this
    }

    /**
     * Reads the whole request message into payload, then reports it to the stats context as
     * message 0 with the same length for every size metric; a 120-byte stream gives 120 for all
     * three.
     */
    override fun writePayload(message: InputStream) {
        val statsTraceContext = host as StatsTraceContext
        Preconditions.checkState((payload as ByteArray?) == null, "writePayload should not be called multiple times")
        try {
            payload = ByteStreams.toByteArray(message)
        } catch (e: IOException) {
            // An I/O failure while reading is rethrown unchecked before payload is assigned, so
            // payload stays null and a later close fails its check.
            throw RuntimeException(e)
        }
        statsTraceContext.outboundMessage(0)

        val payloadSize = (payload as ByteArray).size.toLong()

        statsTraceContext.outboundMessageSent(0, payloadSize, payloadSize)
        statsTraceContext.outboundUncompressedSize(payloadSize)
        statsTraceContext.outboundWireSize(payloadSize)
    }

    /**
     * Marks the framer closed, then passes the headers in stateSubject and the buffered bytes to
     * the listener in one call and drops both; without an earlier writePayload it fails after
     * online is already set.
     */
    override fun close() {
        online = true
        Preconditions.checkState((payload as ByteArray?) != null, "Lack of request message. GET request is only supported for unary requests")
        (listener as ih.j_2).I.N(stateSubject as Metadata?, payload as ByteArray?)
        payload = null
        stateSubject = null
    }

    /**
     * Marks the framer closed and drops the buffered request without handing it to the listener.
     */
    override fun dispose() {
        online = true
        payload = null
        stateSubject = null
    }

    override fun setMaxOutboundMessageSize(maxSize: Int) {
    }

    /**
     * Builds the layer under the host lock. API 29 and up gets GraphicsLayerV29 keyed by the
     * owner's uniqueDrawingId. Below 29 the id is -1, and the layer is GraphicsLayerV23 while the
     * shared fallback flag holds, otherwise a GraphicsViewLayer inside the container from
     * obtainLayerHost.
     */
    override fun createGraphicsLayer(): GraphicsLayer {
        return synchronized(host!!) {
            val ownerView = stateSubject as ViewGroup
            val sdkInt = Build.VERSION.SDK_INT
            val ownerId = if (sdkInt >= 29) ownerView.uniqueDrawingId else -1L
            val element: GraphicsLayerImpl
            if (sdkInt >= 29) {
                element = GraphicsLayerV29(ownerId)
            } else if (useFallbackRenderer) {
                element = try {
                    GraphicsLayerV23(stateSubject as ViewGroup, ownerId, CanvasHolder(), CanvasDrawScope())
                } catch (t: Throwable) {
                    useFallbackRenderer = false
                    GraphicsViewLayer(obtainLayerHost(stateSubject as ViewGroup), ownerId)
                }
            } else {
                element = GraphicsViewLayer(obtainLayerHost(stateSubject as ViewGroup), ownerId)
            }
            GraphicsLayer(element, null)
        }
    }

    /**
     * Closes the screen kept by the holder in listener and does nothing when no holder is set. A
     * given follow-up is chained to run once screen.i finishes, with its items ignored, and that
     * subscription is kept in stateSubject so stopObserving can cut it.
     */
    fun closeScreen(bitmap: m6.a_2?) {
        val holder = listener as Z9.a_2?
        if (holder != null) {
            val screen: e8.k = holder.b as Gd.i_2
            if (bitmap != null) {
                val disposables = stateSubject as CompositeDisposable
                val subject = screen.i
                // Subscribing before screen.l() runs means the follow-up is already waiting when
                // the close starts.
                disposables.add(subject.ignoreElement().andThen(Completable.fromRunnable(bitmap)).subscribe())
            }
            screen.l()
        }
    }

    override fun flush() {
    }

    /**
     * Sends ONLINE or OFFLINE to the status API. The error hook and the result mapping each get
     * their own Md.d_2 built with the requested status. The online field is set only when the
     * returned Maybe completes without a value.
     */
    fun requestStatus(online: Boolean): Maybe<*> {
        val statusSource = host as Id.h_2
        val newStatus = if (online) P7.e_2.ONLINE else P7.e_2.OFFLINE
        val api = statusSource.api

        val request = F5()
        request.a = newStatus

        val response = api.send(request)
        val onResponse = Md.d_2(this, online)
        val handled = response.doOnError(onResponse)
        val onResult = Md.d_2(this, online)
        return handled.flatMapMaybe(onResult)
            // Once the server has taken the change, the status asked for is held (its report comes after the
            // answer), so the switch given back on the answer takes the next change at once.
            .doOnComplete { this.online = online }
    }

    /**
     * Recomputes whether the payout map covers the order list and publishes only on a change. With
     * list keys A and B, the map {A,B} gives true, {A} fails containsKey(B), and {A,B,C} fails the
     * size check; an empty list with an empty map gives true. A change updates online, pushes to
     * the BehaviorSubject and then runs the optional callback.
     */
    fun updatePayoutState() {
        val received = payload as HashMap<*, *>
        val orders = host as LinkedList<*>
        // every listed order must be in the map, which may not hold more entries than the list
        var value = received.size <= orders.size
        if (value) {
            val iterator = orders.iterator()
            while (value && iterator.hasNext()) {
                value = received.containsKey((iterator.next() as t2_2).a)
            }
        }

        if (online != value) {
            this.online = value
            (stateSubject as BehaviorSubject<Boolean>).onNext(value)

            val callback = listener as Runnable?
            if (callback != null) callback.run()
        }
    }

    /**
     * Draws a circle of the given radius in color, using the Animatable's current alpha in place
     * of the color's own, and skips the draw while that alpha is 0; a bounded layer (online, set
     * by the constructor) first clips to the draw scope's size.
     */
    fun drawStateLayer(radius: Float, color: Long, drawScope: DrawScope) {
        val alpha = ((host as Animatable<*, *>).value as Number).toFloat()
        if (alpha > 0.0f) {
            val layerColor = Color(color.toULong()).copy(alpha = alpha)
            if (online) {
                val width = drawScope.size.width
                val height = drawScope.size.height
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                drawContext.canvas.save()
                // The restore and the size reset sit in finally, so a throwing drawCircle still
                // leaves the canvas clip and draw size as they were.
                try {
                    drawContext.transform.clipRect(0.0f, 0.0f, width, height, ClipOp.Intersect)
                    drawScope.drawCircle(layerColor, radius)
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = previousSize
                }
            } else {
                drawScope.drawCircle(layerColor, radius)
            }
        }
    }

    /**
     * True after close or dispose, which set online in the framer role.
     */
    override fun isClosed(): Boolean {
        return online
    }

    /**
     * Keeps payload as a stack of open hover and focus interactions: Enter and Focus push, Exit
     * and Unfocus remove the matching start, and any other interaction is ignored. The newest open
     * entry sets the target: a hover moves to hoveredAlpha over 15 ms, a focus to focusedAlpha
     * over 45 ms, and an empty stack runs S0_2 with a 15 ms tween. After hover then focus the
     * stack is [Enter, Focus], so focus wins; after Unfocus it falls back to the hover.
     */
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        val interactions = payload as ArrayList<Any?>
        if (interaction is HoverInteraction.Enter) {
            interactions.add(interaction)
        } else if (interaction is HoverInteraction.Exit) {
            interactions.remove(interaction.enter)
        } else if (interaction is FocusInteraction.Focus) {
            interactions.add(interaction)
        } else if (interaction is FocusInteraction.Unfocus) {
            interactions.remove(interaction.focus)
        } else {
            return
        }

        val current = interactions.lastOrNull() as Interaction?
        if ((listener as Interaction?) != current) {
            if (current != null) {
                val rippleAlpha = (stateSubject as Function0<*>).invoke() as RippleAlpha
                val isHover = current is HoverInteraction.Enter
                val targetAlpha = if (isHover) rippleAlpha.hoveredAlpha else (if (current is FocusInteraction.Focus) rippleAlpha.focusedAlpha else 0f)
                val animationSpec = if (isHover || current !is FocusInteraction.Focus) TweenSpec<Float>(15, easing = LinearEasing) else TweenSpec(45, easing = LinearEasing)
                scope.launch(block = P.m_2(this, targetAlpha, animationSpec, null))
            } else {
                scope.launch(block = S0_2(this, TweenSpec<Float>(15, easing = LinearEasing), null, 16))
            }
            listener = current
        }
    }

    /**
     * Creates the view-layer container once per instance: it is appended as the owner view's last
     * child with child and padding clipping off, tagged, and cached in payload. Later calls return
     * the cached container whatever view is passed.
     */
    fun obtainLayerHost(ownerView: ViewGroup): DrawChildContainer {
        val existing = payload as DrawChildContainer?
        if (existing == null) {
            val layerHost = ViewLayerContainer(ownerView.context)
            layerHost.setClipChildren(false)
            layerHost.setClipToPadding(false)
            layerHost.setTag(2131296900, java.lang.Boolean.TRUE)
            ownerView.addView(layerHost, -1)
            payload = layerHost
            return layerHost
        }
        return existing
    }

    /**
     * Dispatches one pointer event and returns a bit mask; a nested call returns 0 at once,
     * because online is set for the duration and cleared in finally. Changes are hit-tested only
     * when no pointer is or was pressed (hover) or when that change just went down, and each
     * non-empty hit adds a path for its pointer id.
     */
    fun processPointerEvent(event: PointerInputEvent, positionCalculator: AndroidComposeView, isInBounds: Boolean): Int {
        val hitPathTracker = host as HitPathTracker
        val hitResult = listener as HitTestResult
        var mask = 0
        if (online) return mask
        try {
            online = true
            val currentContent: InternalPointerEvent = (payload as q3.p_2).d(event, positionCalculator)
            val contentItems = currentContent.changes as LongSparseArray<PointerInputChange>
            var isHover = true
            for (i in 0 until contentItems.size()) {
                val k = contentItems.valueAt(i)
                if (k.pressed || k.previousPressed) {
                    isHover = false
                    break
                }
            }
            for (i in 0 until contentItems.size()) {
                val kk = contentItems.valueAt(i)
                if (isHover || kk.changedToDownIgnoreConsumed()) {
                    (stateSubject as LayoutNode).hitTest(kk.position, hitResult, kk.type == PointerType.Touch, true)
                    if (hitResult.isNotEmpty()) {
                        hitPathTracker.addHitPath(kk.id, hitResult, kk.changedToDownIgnoreConsumed())
                        // The shared hit result is cleared after each use, so the next pointer's
                        // test starts empty.
                        hitResult.clear()
                    }
                }
            }
            // the three results are packed into bits 0, 1 and 2
            if (hitPathTracker.dispatchChanges(currentContent, isInBounds)) {
                mask = mask or (1 shl 0)
            }
            for (i in 0 until contentItems.size()) {
                val k2 = contentItems.valueAt(i)
                if (k2.positionChangedIgnoreConsumed() && k2.isConsumed) {
                    mask = mask or (1 shl 1)
                    break
                }
            }
            for (i in 0 until contentItems.size()) {
                val k3 = contentItems.valueAt(i)
                if (k3.isConsumed) {
                    mask = mask or (1 shl 2)
                    break
                }
            }
            // A dispatch that returns true, with one consumed change that did not move, gives 1 |
            // 4 = 5.
            return mask
        } finally {
            online = false
        }
    }

    /**
     * Replaces the order list with only the PAYOUT orders from the input, treating null as empty,
     * then recomputes; with an empty map, setOrders(null) leaves both empty and publishes true if
     * the state was false.
     */
    fun setOrders(receivedOrders: List<t2_2>?) {
        val orders = host as LinkedList<t2_2>
        orders.clear()
        orders.addAll(if (receivedOrders == null) Collections.emptyList() else receivedOrders.filter { order -> order.w == u2_2.PAYOUT })
        updatePayoutState()
    }

    /**
     * Returns an empty Maybe and does nothing when already in the requested state. Otherwise it
     * logs when analytics is enabled and publishes the requested state before any server call.
     * Going offline only sends the request. Going online runs, in order, the restriction step,
     * getOnLocation, getPurchaseLocation, the step Ca.n_2 builds with getTime and the ONLINE
     * request, and the Md.c_2 hook sees an error from any of them.
     */
    fun changeStatus(
        go_online: Boolean,
        getOnLocation: Supplier<*>,
        getPurchaseLocation: Supplier<*>,
        canGoOnline: Function<Boolean, *>,
        getTime: Supplier<*>
    ): Maybe<*> {
        if (online != go_online) {
            val flag = AnalyticsFlags.enabled
            if (flag) Analytics.log(if (go_online) "Driver_GoOnline" else "Driver_GoOffline")

            (stateSubject as BehaviorSubject<Boolean>).onNext(go_online)
            if (go_online) {
                val restrictions = listener as Dc.a_2?
                val restrictionCheck: Completable
                // With no checker, or when b() is false, nothing is checked. When a() is true,
                // canGoOnline(true) runs followed by two deferred steps. Otherwise
                // canGoOnline(false) runs, unless the stored denied preference parses as true, in
                // which case the check passes at once.
                if (restrictions != null && restrictions.b()) {
                    if (restrictions.a()) {
                        val request = canGoOnline.apply(true) as Completable
                        val afterRequest = Ca.r_2(restrictions, 7)
                        val requested = request.andThen(Completable.defer(afterRequest))
                        val afterGranted = Ca.r_2(this, 8)
                        restrictionCheck = requested.andThen(Completable.defer(afterGranted))
                    } else {
                        val denied = restrictions.preferences.preferences.getString("pref_restrictions_request_denied")
                        if (denied == null || !java.lang.Boolean.parseBoolean(denied)) {
                            restrictionCheck = canGoOnline.apply(false) as Completable
                        } else {
                            restrictionCheck = Completable.complete()
                        }
                    }
                } else {
                    restrictionCheck = Completable.complete()
                }
                // Both location suppliers are called while the chain is built, but their
                // Completables run only in order after the restriction step; the last step is
                // deferred, so Ca.n_2's work starts only after the locations complete.
                val chained = restrictionCheck
                    .andThen(getOnLocation.get() as Completable)
                    .andThen(getPurchaseLocation.get() as Completable)
                val finish = Ca.n_2(13, this, getTime)
                return chained
                    .andThen(Completable.defer(finish))
                    .andThen(requestStatus(true))
                    .doOnError(Md.c_2(this))
            }
            return requestStatus(false)
        }
        return Maybe.empty<Any>()
    }

    /**
     * Opens the prompt for preferredLanguage only when its p flag is false and the activity's
     * prompt handler accepts the activity; the subscription is kept in stateSubject, so
     * stopObserving clears it.
     */
    fun showPromptIfNeeded(preferredLanguage: Nd.e_2, showsDialogs: Boolean) {
        val activity: e8.k = host as e8.y_2
        val prompts = activity.D

        if (!preferredLanguage.p && prompts.a(activity)) {
            val disposables = stateSubject as CompositeDisposable
            val prompt = prompts.c(activity, Be.d_2(25, this, preferredLanguage), V7.d_2(1, this, showsDialogs))
            val onResult = yd.g_2(this, 1)
            disposables.add(prompt.doOnEvent(onResult).subscribe())
        }
    }

    /**
     * Runs once until stopObserving. It combines the stream from o0 with one that starts with the
     * messaging state's current value followed by its updates, maps each pair through one yd.k and
     * passes the result to another yd.k. Putting the current value first lets combineLatest emit
     * as soon as the first source does. Errors go to RxJava's missing-handler path, and the
     * observer is held in stateSubject.
     */
    fun startObserving() {
        if (online) return

        val sharedScope = (host as e8.y_2).y()
        val stateProvider = sharedScope.z0.get() as Md.l
        val disposables = stateSubject as CompositeDisposable
        val first = sharedScope.o0.g()
        val messaging = stateProvider.b.f
        val updates = messaging.c as PublishSubject<Any>
        val initial = (messaging.d as Cd.c_2).l()
        val combined = Observable.combineLatest(first, Observable.concat(Observable.just(initial), updates), s2.p_2(21))
        val filter = yd.k(this)
        val filtered = combined.map(filter)
        val onNext = yd.k(this)
        val onError = Functions.ON_ERROR_MISSING
        val observer = LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        filtered.subscribe(observer)
        disposables.addAll(observer)

        online = true
    }

    /**
     * Acts only after startObserving: closes any open screen with no follow-up, clears the
     * container (which stays usable, unlike after dispose) and resets the flag so startObserving
     * can run again.
     */
    fun stopObserving() {
        if (online) {
            closeScreen(null)
            (stateSubject as CompositeDisposable).clear()
            online = false
        }
    }

    /**
     * Payout role: it starts with an empty order list and online true, and loads only PAYOUT
     * orders into the map keyed by a, where a later order replaces an earlier one with the same
     * key.
     */
    constructor(orders: Collection<*>, onChange: Runnable?) {
        stateSubject = BehaviorSubject.createDefault(java.lang.Boolean.FALSE)
        updates = stateSubject
        host = LinkedList<Any?>()
        payload = HashMap<Any?, Any?>()
        online = true
        listener = onChange
        var changed = false
        for (item in orders) {
            val order = item as t2_2
            if (order.w == u2_2.PAYOUT) {
                // put returns the entry it replaced, so changed becomes true only when two payout
                // orders share a key; updatePayoutState then runs at once.
                changed = changed or ((payload as HashMap<Any?, Any?>).put(order.a, order) != null)
            }
        }
        if (changed) {
            updatePayoutState()
        }
    }

    /**
     * Status role: online and the subject are seeded from the server's current status. ONLINE,
     * BUSY_AVAILABLE_FOR_JOB and BUSY count as online and OFFLINE as offline; any other value,
     * null included, keeps online at its default false.
     */
    constructor(statusSource: Id.h_2, statusRepository: Id.e_2, restrictions: Dc.a_2?) {
        host = statusSource
        this.statusSource = statusSource
        payload = statusRepository
        listener = restrictions
        val status = statusSource.updates.value as P7.e_2?
        val isOnline: Boolean
        if (status != P7.e_2.ONLINE && status != P7.e_2.BUSY_AVAILABLE_FOR_JOB && status != P7.e_2.BUSY) {
            if (status == P7.e_2.OFFLINE) {
                isOnline = false
            } else {
                isOnline = online
            }
        } else {
            isOnline = true
        }
        online = isOnline
        stateSubject = BehaviorSubject.createDefault(isOnline)
    }

    /**
     * State-layer role: online records whether drawing clips to bounds, the alpha starts at 0 so
     * nothing is drawn until an interaction animates it, and payload starts as the empty
     * interaction stack.
     */
    constructor(bounded: Boolean, rippleAlpha: Function0<*>) {
        online = bounded
        stateSubject = rippleAlpha
        host = Animatable(0.0f)
        payload = ArrayList<Any?>()
    }

    /**
     * Leaves every field at its default, so the methods that cast host, payload, listener or
     * stateSubject need those fields assigned through the public fields first.
     */
    constructor()
}
