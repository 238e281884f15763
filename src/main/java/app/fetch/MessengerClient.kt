/*
 * Holds two untyped slots, owner and state, whose meaning depends on the chosen constructor, and
 * each method casts them back to what its role needs. Roles include an attribute map with
 * identity-keyed overrides merged on demand, a card range lookup with a loading flow, a
 * binder-backed messenger, a work starter and a pass-through result observer. getGservicesValue
 * reads a key through a lock-guarded shared cache, using a one-time prefix bulk load or a
 * single-key query. A generation object keeps stale answers out of that cache. onApplyWindowInsets
 * rebuilds a bottom sheet view's padding and margins from the insets and the initial padding.
 */
package app.fetch

import android.content.ContentResolver
import android.content.Context
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import attrs.AttributeKey
import attrs.AttributeMap
import cardranges.CardNumberInput
import cardranges.RangeRepository
import cardranges.StaticRangeSource
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.k2_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.Clock
import common.TaskExecutor
import disposal.DisposableSlots
import flows.ReadOnlyFlow
import flows.StateFlows
import groups.GroupListSource
import handles.Disposable
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import markers.MarkerFiles
import maybe.ObserverHolder
import messaging.MessengerCompatProxy
import observers.ChangeObserver
import refs.ReferenceVector
import rx.ResultObserver
import saveable.SaveScope
import saveable.Saver
import sheets.InsetsCallbackHost
import slothelpers.SlotLists
import slots.SlotWriter
import tasks.TaskTracker
import timing.ClockHolder
import viewutils.RelativePadding
import viewutils.ViewUtils
import windowinsets.InsetsCompat
import windowinsets.OnInsetsListener
import work.Processor
import work.WorkSpecId
import workrunnables.StartWorkRunnable

class MessengerClient : OnInsetsListener, RangeRepository, OnCompleteListener<Any>, GroupListSource, ResultObserver, Saver {
    var owner: Any? = null
    var state: Any? = null

    constructor(owner: Any?, state: Any?) {
        this.owner = owner
        this.state = state
    }

    constructor()

    /**
     * Kind 3 pairs a static range source with a read-only flow starting at false. Kind 5 makes two
     * empty insertion-ordered maps. Any other kind makes a 16-slot reference vector with a queue
     * for cleared references.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                val accountRanges = StaticRangeSource()
                this.owner = accountRanges
                val loading = StateFlows.create(false)
                this.state = ReadOnlyFlow(loading)
            }
            5 -> {
                this.owner = LinkedHashMap<Any?, Any?>()
                this.state = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                this.owner = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                this.state = ReferenceQueue<Any>()
            }
        }
    }

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        this.owner = processor
        this.state = workTaskExecutor
    }

    constructor(attributes: AttributeMap) {
        this.owner = attributes
    }

    /**
     * Merges lazily. If overrides are pending, each base entry whose key is not already overridden
     * is copied in, the override map becomes the new base and state is cleared, so later calls
     * just return it. Keys match by identity: base {a:1, b:2} with override {a:9} yields {a:9,
     * b:2} only when both a keys are the same object.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMergedMap(): AttributeMap {
        if (this.state != null) {
            val current = this.owner as AttributeMap
            for (entry in current.data.entries) {
                if ((this.state as IdentityHashMap<*, *>).containsKey(entry.key)) {
                    continue
                }
                (this.state as IdentityHashMap<Any?, Any?>)[entry.key] = entry.value
            }
            this.owner = AttributeMap((this.state as IdentityHashMap<*, *>))
            this.state = null
        }
        return this.owner as AttributeMap
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMergedList(index: Int?): List<Any?>? {
        val foldedList = (owner as GroupListSource).getMergedList(null)

        val array = state as SlotWriter
        val size = array.currentGroup
        if (size < 0) {
            return foldedList
        }
        val extraList = SlotLists.collect(array, index, size, array.dataIndex(array.groups, size)) as Collection<Any?>
        return extraList + (foldedList as Iterable<Any?>)
    }

    /**
     * The override map is created on first use with capacity 1. Storing the same key object again
     * replaces its value, and the change reaches the merged map at the next getMergedMap.
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(defKeys: AttributeKey<*>, state: Any?) {
        if (this.state == null) {
            this.state = IdentityHashMap<Any, Any?>(1)
        }
        (this.state as IdentityHashMap<Any, Any?>)[defKeys] = state
    }

    override fun getFlow(): ReadOnlyFlow {
        return state as ReadOnlyFlow
    }

    fun getCurrentTime(): Long {
        return ((this.owner as ClockHolder).clock as Clock).now()
    }

    override suspend fun collect(input: CardNumberInput): Any? {
        return (this.owner as StaticRangeSource).lookup(input)
    }

    /**
     * owner names the marker and state gives its directory. An existing marker is left as it is.
     * An IOException is only logged, so callers cannot tell whether the file exists.
     */
    fun createMarkerFile() {

        val action = owner as String
        try {
            val isDone = state as MarkerFiles
            val marker = File(isDone.rootDir as File?, action)
            marker.createNewFile()
        } catch (t: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $action", t)
        }
    }

    /**
     * The work goes to the executor as a StartWorkRunnable over the owner processor instead of
     * being started inline.
     */
    fun startWork(workSpecId: WorkSpecId, i: Int) {
        (this.state as TaskExecutor).execute(StartWorkRunnable(owner as Processor, workSpecId, false, i))
    }

    /**
     * The Context comes from owner's b and the key from state; with no resolver this throws before
     * any lock is taken. On the first call, the first locked section creates map b and a new g
     * object and registers a ChangeObserver. Later, when flag a was set, it clears a, empties maps
     * b to f, replaces g and resets h.
     */
    fun getGservicesValue(): Any? {
        val supplier = this.owner as N1_2
        val key = this.state as String
        val contentResolver: ContentResolver? = (supplier.b as Context).contentResolver
        val singleton = D1_2.a
        if (contentResolver == null) {
            singleton.javaClass
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        val generation: Any?
        synchronized(singleton) {
            if (singleton.b == null) {
                singleton.a.set(false)
                singleton.b = HashMap(16, 1.0f)
                singleton.g = Any()
                contentResolver.registerContentObserver(
                    F1_2.a,
                    true,
                    ChangeObserver(singleton, 1)
                )
            } else if (singleton.a.getAndSet(false)) {
                singleton.b.clear()
                singleton.c.clear()
                singleton.d.clear()
                singleton.e.clear()
                singleton.f.clear()
                singleton.g = Any()
                singleton.h = false
            }
            generation = singleton.g
            // A key already in b is answered from it even when the stored value is null, so a
            // cached null skips any query.
            if (singleton.b.containsKey(key)) {
                val cached = singleton.b.get(key) as String?
                return if (cached != null) cached else null
            }
            // A key starting with any prefix in i is answered only from the bulk load. The load
            // runs while h is false and drops keys already held in c, d, e or f. A key still
            // absent afterwards returns null without a single-key query.
            for (prefix in singleton.i) {
                if (key.startsWith(prefix)) {
                    if (!singleton.h) {
                        val prefixes = singleton.i
                        try {
                            val reader = singleton.j
                            val readerArgument = k2_2(1)
                            reader.javaClass
                            val map = k2_2.b(contentResolver, prefixes, readerArgument)
                            if (!map.isEmpty()) {
                                val set = map.keys
                                set.removeAll(singleton.c.keys)
                                set.removeAll(singleton.d.keys)
                                set.removeAll(singleton.e.keys)
                                set.removeAll(singleton.f.keys)
                            }
                            if (!map.isEmpty()) {
                                if (singleton.b.isEmpty()) {
                                    singleton.b = map
                                } else {
                                    singleton.b.putAll(map)
                                }
                            }
                            // h is set only after a load that did not throw; an H1_2 leaves it
                            // false, so a later call retries the load.
                            singleton.h = true
                        } catch (ignored: H1_2) {
                        }
                        if (singleton.b.containsKey(key)) {
                            val loaded = singleton.b.get(key) as String?
                            return if (loaded != null) loaded else null
                        }
                    }
                    return null
                }
            }
        }
        // The single-key query runs outside the lock; an H1_2 from it returns null and caches
        // nothing.
        var result: String?
        try {
            singleton.j.javaClass
            result = k2_2.a(contentResolver, key)
        } catch (ignored: H1_2) {
            return null
        }
        if (result != null && result.equals(null)) {
            result = null
        }
        synchronized(singleton) {
            // The answer is cached only if g is still the object captured in the first locked
            // section, so a clear in between keeps it out of b.
            if (generation === singleton.g) {
                singleton.b.put(key, result)
            }
        }
        return result
    }

    /**
     * The binder's interface descriptor picks the transport. The platform messenger fills owner,
     * the compat descriptor fills state, and any other descriptor is logged and rejected, so
     * exactly one slot is non-null on success. Reading the descriptor can itself throw
     * RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        val descriptor = binder.interfaceDescriptor
        if (descriptor == "android.os.IMessenger") {
            this.owner = Messenger(binder)
            this.state = null
        } else if (descriptor == "com.google.android.gms.iid.IMessengerCompat") {
            this.state = MessengerCompatProxy(binder)
            this.owner = null
        } else {
            Log.w("MessengerIpcClient",
                "Invalid interface descriptor: " + descriptor
            )
            throw RemoteException()
        }
    }

    /**
     * The task's outcome is not examined. This completion source is removed from the tracker's
     * pending collection under its lock on success, failure and cancellation alike.
     */
    override fun onComplete(task: Task<Any>) {
        val wallet = owner as TaskTracker
        val taskCompletionSource = state as TaskCompletionSource<*>
        synchronized(wallet.lock) {
            wallet.pending.remove(taskCompletionSource)
        }
    }

    override fun subscribe(disposable: Disposable) {
        DisposableSlots.setOnce(this.owner as ObserverHolder, disposable)
    }

    /**
     * onError, onComplete and onSuccess forward unchanged to the observer held in state.
     */
    override fun onError(error: Throwable) {
        (this.state as ResultObserver).onError(error)
    }

    override fun onComplete() {
        (this.state as ResultObserver).onComplete()
    }

    override fun onSuccess(value: Any?) {
        (this.state as ResultObserver).onSuccess(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke2(scope: SaveScope, value: Any?): Any? {
        return (owner as Function2<SaveScope, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Padding is rebuilt from the initial values kept in state, not from the view's current
     * padding, so repeated dispatches do not stack insets. getInsets(519) gives the top, left and
     * right values, and getInsets(32) gives the bottom value stored in m. The top is written to w
     * on every call.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: InsetsCompat
    ): InsetsCompat {
        val initialPadding = owner as InsetsCallbackHost
        val initialPadding2 = state as RelativePadding

        val padding = initialPadding2.start
        val padding2 = initialPadding2.end
        val padding3 = initialPadding2.bottom

        val insets = windowInsets.impl
        val typeInsets = insets.getInsets(519)
        val navTypeInsets = insets.getInsets(32)
        val bottomSheetBehavior = initialPadding.behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.w = typeInsets.top

        // In right-to-left layouts start and end swap. With initial start 8, end 16 and left inset
        // 24, left padding is 16 + 24 = 40 under RTL and 8 + 24 = 32 otherwise. A side whose flag,
        // p or q, is off keeps its current padding.
        val rtl = ViewUtils.isLayoutRtl(view)
        var paddingBottom: Int = view.paddingBottom
        var paddingStart: Int = view.paddingLeft
        var paddingEnd: Int = view.paddingRight
        // When o is set, the bottom inset is stored in v and the bottom padding becomes v plus the
        // initial bottom padding.
        val paddingBottomEnabled = bottomSheetBehavior.o
        if (paddingBottomEnabled) {
            bottomSheetBehavior.v = windowInsets.getBottomInset()
            paddingBottom = bottomSheetBehavior.v + padding3
        }
        val paddingHorizontal = bottomSheetBehavior.p
        val start: Int = typeInsets.left
        if (paddingHorizontal) {
            paddingStart = (if (rtl) padding2 else padding) + start
        }
        val paddingHorizontal2 = bottomSheetBehavior.q
        val end: Int = typeInsets.right
        if (paddingHorizontal2) {
            paddingEnd = (if (rtl) padding else padding2) + end
        }
        // Each margin follows its inset only when s, t or u allows it. layoutParams is reassigned
        // only when a margin actually changed, which avoids a needless layout request.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        if (bottomSheetBehavior.s && lp.leftMargin != start) {
            lp.leftMargin = start
            marginsChanged = true
        }
        if (bottomSheetBehavior.t && lp.rightMargin != end) {
            lp.rightMargin = end
            marginsChanged = true
        }
        val topMargin: Int = typeInsets.top
        if (bottomSheetBehavior.u && lp.topMargin != topMargin) {
            lp.topMargin = topMargin
            marginsChanged = true
        }
        if (marginsChanged) {
            view.layoutParams = lp
        }
        view.setPadding(paddingStart, view.paddingTop, paddingEnd, paddingBottom)
        val useNavigationInset = initialPadding.useNavigationInset
        if (useNavigationInset) {
            bottomSheetBehavior.m = navTypeInsets.bottom
        }
        // M() runs only when o or useNavigationInset is set; the insets are returned unconsumed in
        // both cases.
        if (!paddingBottomEnabled && !useNavigationInset) {
            return windowInsets
        }
        bottomSheetBehavior.M()
        return windowInsets
    }
}
