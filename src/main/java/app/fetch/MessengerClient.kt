package app.fetch

import android.content.ContentResolver
import android.content.Context
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import io.grpc.Attributes.Key as AttributeKey
import io.grpc.Attributes as AttributeMap
import cardranges.CardNumberInput
import cardranges.RangeRepository
import cardranges.StaticRangeSource
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.zzhn
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.util.Clock
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import groups.GroupListSource
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import markers.MarkerFiles
import java.util.concurrent.atomic.AtomicReference
import com.google.android.gms.cloudmessaging.zzd as MessengerCompatProxy
import refs.ReferenceVector
import io.reactivex.rxjava3.core.MaybeObserver
import androidx.compose.runtime.saveable.SaverScope as SaveScope
import saveable.Saver
import sheets.InsetsCallbackHost
import slothelpers.SlotLists
import slots.SlotWriter
import tasks.TaskTracker
import timing.ClockHolder
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.android.material.internal.ViewUtils
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as OnInsetsListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken as WorkSpecId
import androidx.work.impl.utils.StopWorkRunnable

/**
 * Like ImageStreamLoader, owner and state hold different types per constructor, and each method
 * casts them to the role it expects.
 */
class MessengerClient : OnInsetsListener, RangeRepository, OnCompleteListener<Any>, GroupListSource, MaybeObserver<Any?>, Saver {
    var owner: Any? = null
    var state: Any? = null

    constructor(owner: Any?, state: Any?) {
        this.owner = owner
        this.state = state
    }

    constructor()

    constructor(kind: Int) {
        when (kind) {
            3 -> {
                val accountRanges = StaticRangeSource()
                this.owner = accountRanges
                val loading = MutableStateFlow(false)
                this.state = loading.asStateFlow()
            }
            5 -> {
                this.owner = LinkedHashMap<Any?, Any?>()
                this.state = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // Default role starts with room for 16 references and a queue for collected ones.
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

    @Suppress("UNCHECKED_CAST")
    fun getMergedMap(): AttributeMap {
        // Pending puts are merged once: keys already in the pending map win, then the result
        // replaces owner and state is cleared, so later calls return the cached map.
        if (this.state != null) {
            val builder = (this.owner as AttributeMap).toBuilder()
            for (entry in (this.state as IdentityHashMap<AttributeKey<Any?>, Any?>).entries) builder.set(entry.key, entry.value)
            this.owner = builder.build()
            this.state = null
        }
        return this.owner as AttributeMap
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMergedList(index: Int?): List<Any?>? {
        val foldedList = (owner as GroupListSource).getMergedList(null)

        val array = state as SlotWriter
        // A negative current group means nothing is open in the writer, so only the folded list is
        // returned.
        val size = array.currentGroup
        if (size < 0) {
            return foldedList
        }
        val extraList = SlotLists.collect(array, index, size, array.dataIndex(array.groups, size)) as Collection<Any?>
        // Slots from the open group come before the folded ones.
        return extraList + (foldedList as Iterable<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    fun putValue(defKeys: AttributeKey<*>, state: Any?) {
        if (this.state == null) {
            this.state = IdentityHashMap<Any, Any?>(1)
        }
        (this.state as IdentityHashMap<Any, Any?>)[defKeys] = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFlow(): StateFlow<Boolean> {
        return state as StateFlow<Boolean>
    }

    fun getCurrentTime(): Long {
        return ((this.owner as ClockHolder).clock as Clock).now()
    }

    override suspend fun collect(input: CardNumberInput): Any? {
        return (this.owner as StaticRangeSource).lookup(input)
    }

    fun createMarkerFile() {

        val action = owner as String
        try {
            val isDone = state as MarkerFiles
            val marker = File(isDone.rootDir as File?, action)
            marker.createNewFile()
        } catch (t: IOException) {
            // A marker that cannot be created is only logged; callers get no error.
            Log.e("FirebaseCrashlytics", "Error creating marker: $action", t)
        }
    }

    // Stops the work despite its name: work-runtime 2.9+ WorkLauncherImpl.stopWork(token, reason).
    fun startWork(workSpecId: WorkSpecId, i: Int) {
        (this.state as TaskExecutor).executeOnTaskThread(StopWorkRunnable(owner as Processor, workSpecId, false, i))
    }

    fun getGservicesValue(): Any? {
        val supplier = this.owner as N1_2
        val key = this.state as String
        val contentResolver: ContentResolver? = (supplier.b as Context).contentResolver
        return zzhn.zza(contentResolver, key, null)
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        val descriptor = binder.interfaceDescriptor
        // Plain messengers fill owner and compat proxies fill state; exactly one is non-null, and
        // any other descriptor fails.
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

    override fun onComplete(task: Task<Any>) {
        val wallet = owner as TaskTracker
        val taskCompletionSource = state as TaskCompletionSource<*>
        synchronized(wallet.lock) {
            wallet.pending.remove(taskCompletionSource)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.setOnce(this.owner as AtomicReference<Disposable>, disposable)
    }

    override fun onError(error: Throwable) {
        (this.state as MaybeObserver<Any?>).onError(error)
    }

    override fun onComplete() {
        (this.state as MaybeObserver<Any?>).onComplete()
    }

    override fun onSuccess(value: Any?) {
        (this.state as MaybeObserver<Any?>).onSuccess(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke2(scope: SaveScope, value: Any?): Any? {
        return (owner as Function2<SaveScope, Any?, Any?>).invoke(scope, value)
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: InsetsCompat
    ): InsetsCompat {
        val initialPadding = owner as InsetsCallbackHost
        val initialPadding2 = state as RelativePadding

        val padding = initialPadding2.start
        val padding2 = initialPadding2.end
        val padding3 = initialPadding2.bottom

        val insets = windowInsets
        // Type mask 519 gives the margins and top offset; type 32 supplies the navigation inset
        // below.
        val typeInsets = insets.getInsets(519)
        val navTypeInsets = insets.getInsets(32)
        val bottomSheetBehavior = initialPadding.behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.w = typeInsets.top

        val rtl = ViewUtils.isLayoutRtl(view)
        var paddingBottom: Int = view.paddingBottom
        var paddingStart: Int = view.paddingLeft
        var paddingEnd: Int = view.paddingRight
        val paddingBottomEnabled = bottomSheetBehavior.o
        if (paddingBottomEnabled) {
            bottomSheetBehavior.v = windowInsets.systemWindowInsetBottom
            paddingBottom = bottomSheetBehavior.v + padding3
        }
        val paddingHorizontal = bottomSheetBehavior.p
        val start: Int = typeInsets.left
        if (paddingHorizontal) {
            // Start and end padding swap under right-to-left layout so the saved start padding
            // always lands on the leading edge.
            paddingStart = (if (rtl) padding2 else padding) + start
        }
        val paddingHorizontal2 = bottomSheetBehavior.q
        val end: Int = typeInsets.right
        if (paddingHorizontal2) {
            paddingEnd = (if (rtl) padding else padding2) + end
        }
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
        // Layout params are reassigned only when a margin changed, avoiding a needless layout
        // pass.
        if (marginsChanged) {
            view.layoutParams = lp
        }
        view.setPadding(paddingStart, view.paddingTop, paddingEnd, paddingBottom)
        val useNavigationInset = initialPadding.useNavigationInset
        if (useNavigationInset) {
            bottomSheetBehavior.m = navTypeInsets.bottom
        }
        // The behavior is refreshed only when a bottom or navigation inset may have moved it;
        // insets are never consumed.
        if (!paddingBottomEnabled && !useNavigationInset) {
            return windowInsets
        }
        bottomSheetBehavior.M()
        return windowInsets
    }
}
