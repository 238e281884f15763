package app.driver

import B0.S0_2

import P7.F5

import U9.t2_2
import U9.u2_2

import android.os.Build
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.N1_2

import hh.S1_2

import java.io.IOException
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

/**
 * Each constructor gives the five untyped fields a different meaning, so every method casts them
 * to the types its own constructor stored and only works on an instance built that way.
 */
class DriverStatusController : hh.X_2, m0.n_2 {

    companion object {
        @JvmField
        var useFallbackRenderer = true
    }

    @JvmField
    var stateSubject: Any? = null

    @JvmField
    var online = false

    @JvmField
    var host: Any? = null

    @JvmField
    var payload: Any? = null

    @JvmField
    var listener: Any? = null

    constructor(activity: e8.y_2) {
        this.stateSubject = CompositeDisposable()
        this.online = false
        this.host = activity
        this.payload = activity.y().O
    }

    override fun a(layer: p0.b_2) {
        synchronized(host!!) {
            if (!layer.s) {
                layer.s = true
                layer.b()
            }
        }
    }

    override fun b(compressor: gh.j_2): hh.X_2 {
        return this
    }

    override fun c(message: mh.a_2) {
        val statsTraceContext = host as S1_2
        // The payload must still be null here, so a second write fails this check before the
        // message is serialized again.
        u6.u0_2.q("writePayload should not be called multiple times", (payload as ByteArray?) == null)
        try {
            payload = Y5.f_2.b(message)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        for (tracer in statsTraceContext.a) {
            tracer.i(0)
        }

        // All three size callbacks get the same byte count because the payload is written without
        // compression.
        val payloadSize = (payload as ByteArray).size.toLong()

        for (tracer in statsTraceContext.a) {
            tracer.j(0, payloadSize, payloadSize)
        }
        val wireSize = (payload as ByteArray).size.toLong()
        for (tracer in statsTraceContext.a) {
            tracer.k(wireSize)
        }

        val uncompressedSize = (payload as ByteArray).size.toLong()
        for (tracer in statsTraceContext.a) {
            tracer.l(uncompressedSize)
        }
    }

    /**
     * Marks closed before the check, so isClosed reports true even if the check throws; the
     * payload and state are cleared afterwards so the request is sent only once.
     */
    override fun close() {
        online = true
        u6.u0_2.q("Lack of request message. GET request is only supported for unary requests", (payload as ByteArray?) != null)
        (listener as ih.j_2).I.N(stateSubject as gh.Z_2?, payload as ByteArray?)
        payload = null
        stateSubject = null
    }

    override fun d(maxSize: Int) {
    }

    /**
     * On SDK 29 and above the renderer needs no view-backed host; below that the fallback renderer
     * is tried once and, after it throws, every later layer uses a view host.
     */
    override fun e(): p0.b_2 {
        return synchronized(host!!) {
            val ownerView = stateSubject as ViewGroup
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 29) {
                m0.a_2.b(ownerView)
            }
            val element: p0.d_2
            if (sdkInt >= 29) {
                element = p0.f_2()
            } else if (useFallbackRenderer) {
                element = try {
                    p0.e_2(stateSubject as ViewGroup, m0.j_2(), o0.b_2())
                } catch (t: Throwable) {
                    // The flag is static, so one failure switches all instances to the view host
                    // for the rest of the process.
                    useFallbackRenderer = false
                    p0.h_2(obtainLayerHost(stateSubject as ViewGroup))
                }
            } else {
                element = p0.h_2(obtainLayerHost(stateSubject as ViewGroup))
            }
            p0.b_2(element)
        }
    }

    fun closeScreen(bitmap: m6.a_2?) {
        val holder = listener as Z9.a_2?
        if (holder != null) {
            val screen: e8.k = holder.b as Gd.i_2
            if (bitmap != null) {
                val disposables = stateSubject as CompositeDisposable
                val subject = screen.i
                disposables.add(subject.ignoreElement().andThen(Completable.fromRunnable(bitmap)).subscribe())
            }
            screen.l()
        }
    }

    override fun flush() {
    }

    fun requestStatus(online: Boolean): Maybe<*> {
        val statusSource = host as Id.h_2
        val newStatus = if (online) P7.e_2.ONLINE else P7.e_2.OFFLINE
        val api = statusSource.a.a

        val request = F5()
        request.a = newStatus

        val response = api.a.r(request)
        val onResponse = Md.d_2(this, online)
        val handled = response.doOnError(onResponse)
        val onResult = Md.d_2(this, online)
        return handled.flatMapMaybe(onResult)
    }

    /**
     * Publishes and runs the callback only when the result differs from the last one, so repeated
     * calls with the same data stay silent.
     */
    fun updatePayoutState() {
        val received = payload as HashMap<*, *>
        val orders = host as LinkedList<*>
        // every listed order must be in the map, which may not hold more entries than the list
        var value = received.size <= orders.size
        // The size check runs first so the per-order lookups are skipped when the map already has
        // more entries than the list.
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
     * When bounded, drawing is clipped to the full draw size and the canvas is saved first; the
     * finally block restores the canvas and size even if drawing throws.
     */
    fun drawStateLayer(radius: Float, color: Long, drawScope: A0.J_2) {
        val canvasDrawScope = drawScope.a
        val alpha = (((host as R8.c_2).a as Animatable<*, *>).value as Number).toFloat()
        if (alpha > 0.0f) {
            val layerColor = m0.k.b(color, alpha)
            if (online) {
                // The packed size holds width in the high 32 bits and height in the low 32 bits,
                // each as float bits.
                val width = Float.fromBits((canvasDrawScope.B() shr 32).toInt())
                val height = Float.fromBits((canvasDrawScope.B() and 0xffffffffL).toInt())
                val drawContext = canvasDrawScope.b
                val previousSize = drawContext.i()
                drawContext.h().b()
                try {
                    ((drawContext.a as com.google.android.gms.common.api.internal.t_2).b as Fa.n_2).h()
                        .h(0.0f, 0.0f, width, height, 1)
                    o0.d_2.N(radius, layerColor, drawScope)
                } finally {
                    drawContext.h().j()
                    drawContext.p(previousSize)
                }
            } else {
                o0.d_2.N(radius, layerColor, drawScope)
            }
        }
    }

    override fun isClosed(): Boolean {
        return online
    }

    /**
     * Press and hover starts are pushed and their ends remove the matching start, so the last
     * entry is the interaction that is still active.
     */
    fun handleInteraction(interaction: Interaction, scope: Ni.D_2) {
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
                val rippleAlpha = (stateSubject as Function0<*>).invoke() as P.e_2
                val isHover = current is HoverInteraction.Enter
                val targetAlpha = if (isHover) rippleAlpha.c else (if (current is FocusInteraction.Focus) rippleAlpha.b else 0f)
                // Hover and other interactions use the default spec; the other kind uses a 45 ms
                // tween.
                val animationSpec = if (isHover || current !is FocusInteraction.Focus) P.j_2.a else TweenSpec(45, easing = LinearEasing)
                Ni.G_2.t(scope, null, null, P.m_2(this, targetAlpha, animationSpec, null), 3)
            } else {
                Ni.G_2.t(scope, null, null, S0_2(this, P.j_2.a, null, 16), 3)
            }
            listener = current
        }
    }

    /**
     * The host view is created lazily and reused, so it is added to the owner view at most once.
     */
    fun obtainLayerHost(ownerView: ViewGroup): q0.a_2 {
        val existing = payload as q0.b_2?
        if (existing == null) {
            val layerHost = q0.b_2(ownerView.context)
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
     * The flag guards against re-entry: a nested call returns 0 and the finally block clears it
     * even if dispatch throws.
     */
    fun processPointerEvent(event: N1_2, positionCalculator: B0.z_2, isInBounds: Boolean): Int {
        val hitPathTracker = host as u0.b_2
        val hitResult = listener as A0.n_2
        var mask = 0
        if (online) return mask
        try {
            online = true
            val currentContent = (payload as q3.p_2).d(event, positionCalculator)
            val contentItems = currentContent.b as A.q_2
            var isHover = true
            // Hover handling applies only when no change in the event has either of the two flags
            // set; otherwise only qualifying changes are hit-tested.
            for (i in 0 until contentItems.j()) {
                val k = contentItems.k(i) as u0.k
                if (k.d || k.h) {
                    isHover = false
                    break
                }
            }
            for (i in 0 until contentItems.j()) {
                val kk = contentItems.k(i) as u0.k
                if (isHover || android.support.v4.media.session.a_2.e(kk)) {
                    (stateSubject as A0.H_2).t(kk.c, hitResult, kk.i, true)
                    if (!hitResult.a.g()) {
                        hitPathTracker.a(kk.a, hitResult, android.support.v4.media.session.a_2.e(kk))
                        // The hit result is reused for each change, so it is cleared after each
                        // one has been recorded.
                        hitResult.clear()
                    }
                }
            }
            // the three results are packed into bits 0, 1 and 2
            if (hitPathTracker.b(currentContent, isInBounds)) {
                mask = mask or (1 shl 0)
            }
            for (i in 0 until contentItems.j()) {
                val k2 = contentItems.k(i) as u0.k
                if (!l0.b_2.a(l0.b_2.b(k2.c, k2.g), 0L) && k2.b()) {
                    mask = mask or (1 shl 1)
                    break
                }
            }
            for (i in 0 until contentItems.j()) {
                val k3 = contentItems.k(i) as u0.k
                if (k3.b()) {
                    mask = mask or (1 shl 2)
                    break
                }
            }
            return mask
        } finally {
            online = false
        }
    }

    /**
     * Only PAYOUT orders are kept; a null list empties the list, which can still pass the check
     * when the map is empty too.
     */
    fun setOrders(receivedOrders: List<t2_2>?) {
        val orders = host as LinkedList<t2_2>
        orders.clear()
        orders.addAll(if (receivedOrders == null) Collections.emptyList() else receivedOrders.filter { order -> order.w == u2_2.PAYOUT })
        updatePayoutState()
    }

    fun changeStatus(
        go_online: Boolean,
        getOnLocation: Supplier<*>,
        getPurchaseLocation: Supplier<*>,
        canGoOnline: Function<Boolean, *>,
        getTime: Supplier<*>
    ): Maybe<*> {
        // Asking for the status already held returns a completed result without logging or any
        // request.
        if (online != go_online) {
            val flag = Ld.c_2.e
            V7.f_2.b(if (go_online) "Driver_GoOnline" else "Driver_GoOffline")

            (stateSubject as BehaviorSubject<Boolean>).onNext(go_online)
            if (go_online) {
                val restrictions = listener as Dc.a_2?
                val restrictionCheck: Completable
                if (restrictions != null && restrictions.b()) {
                    if (restrictions.a()) {
                        val request = canGoOnline.apply(true) as Completable
                        val afterRequest = Ca.r_2(restrictions, 7)
                        val requested = request.andThen(Completable.defer(afterRequest))
                        val afterGranted = Ca.r_2(this, 8)
                        restrictionCheck = requested.andThen(Completable.defer(afterGranted))
                    } else {
                        val denied = restrictions.a.a.b.c("pref_restrictions_request_denied")
                        // A stored denial skips asking again, and a missing or unparseable value
                        // counts as not denied.
                        if (denied == null || !java.lang.Boolean.parseBoolean(denied)) {
                            restrictionCheck = canGoOnline.apply(false) as Completable
                        } else {
                            restrictionCheck = Completable.complete()
                        }
                    }
                } else {
                    restrictionCheck = Completable.complete()
                }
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
        return Maybe.empty()
    }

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
     * The flag makes a second start a no-op, so subscriptions are not doubled; stopObserving
     * clears it.
     */
    fun startObserving() {
        if (online) return

        val sharedScope = (host as e8.y_2).y()
        val stateProvider = sharedScope.z0.get() as Md.l
        val disposables = stateSubject as CompositeDisposable
        val first = sharedScope.o0.g()
        val messaging = stateProvider.b.f
        val updates = messaging.c as PublishSubject<Any?>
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
     * Disposes all subscriptions held in the container, including any prompt result.
     */
    fun stopObserving() {
        if (online) {
            closeScreen(null)
            (stateSubject as CompositeDisposable).clear()
            online = false
        }
    }

    /**
     * Starts as online so that the first updatePayoutState only publishes when the payout check
     * turns out false.
     */
    constructor(orders: Collection<*>, onChange: Runnable?) {
        stateSubject = BehaviorSubject.createDefault(java.lang.Boolean.FALSE)
        host = LinkedList<Any?>()
        payload = HashMap<Any?, Any?>()
        online = true
        listener = onChange
        var changed = false
        for (item in orders) {
            val order = item as t2_2
            if (order.w == u2_2.PAYOUT) {
                // changed is set only when put replaces an entry, so duplicate order keys are what
                // trigger the initial update; without duplicates no update runs here.
                changed = changed or ((payload as HashMap<Any?, Any?>).put(order.a, order) != null)
            }
        }
        if (changed) {
            updatePayoutState()
        }
    }

    /**
     * Statuses ONLINE, BUSY_AVAILABLE_FOR_JOB and BUSY count as online, OFFLINE as offline; a null
     * or other status keeps the field's default of false.
     */
    constructor(statusSource: Id.h_2, statusRepository: Id.e_2, restrictions: Dc.a_2?) {
        host = statusSource
        payload = statusRepository
        listener = restrictions
        val status = statusSource.b.E() as P7.e_2?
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

    constructor(bounded: Boolean, rippleAlpha: Function0<*>) {
        online = bounded
        stateSubject = rippleAlpha
        host = Animatable(0.0f)
        payload = ArrayList<Any?>()
    }

    constructor()
}
