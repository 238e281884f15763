/*
 * Runs one of several small callbacks, chosen by the integer kind, against the captured object and
 * the argument passed to invoke. Kinds 0 to 28 each have a branch, and every other kind falls to
 * the last one. Each branch casts captured and arg to the types it expects, so pairing a kind with
 * the wrong objects throws ClassCastException only when the dispatcher is invoked. Most branches
 * act only for their side effects and return Unit; others return a Pair, an Intent, a holder, a
 * typeface result or a formatted string. Kinds 16 and 24 do their work while holding a lock owned
 * by the captured object.
 */
package app.dispatch3

import actions.ActionCallback
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.service.notification.StatusBarNotification
import android.text.method.TransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callbacks.CompletionLambdas
import chat.ChatListView
import chat.ChatListViewHolder
import chips.ImageTextChipHolder
import collections.ReadTokenMap
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.h_2
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import connections.SheetActivityArgs
import app.ui.contract.ControllerInterface
import delegates.LazyDelegate
import descriptors.EnumDescriptorHolder
import descriptors.SerialBuilder
import fonts.TypefaceLoader
import fonts.TypefaceQuery
import insets.DynamicPaddingsScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.H_2
import launch.SenderRequest
import app.model2.ChildPosition
import notifications.NotificationManagerWrapper
import observation.StateReadObserver
import org.json.JSONObject
import params.NotificationData
import runtime.CompositionRunner
import runtime.RecomposerState
import runtime.StateRecorder
import runtime.TextJoiner
import scopes.ScopeReadMap
import serializers.GeneratedDescriptor
import serializers.ListSerializerHolder
import strings.Strings
import sync.LockOwner
import app.driver.ui.DoubleTextChipHolder
import views.IndexHolder
import app.socket.RemoteWebSocketConnector
import Wi.c_2

/**
 * Shared single-argument callback; [kind] selects which of the handlers below runs
 * against the [captured] object.
 */
class ActionDispatcher(captured: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    /**
     * Builds a kind-18 dispatcher around the mutex; the owner argument is not kept.
     */
    constructor(mutex: c_2, owner: LockOwner) : this(mutex, 18)

    override fun invoke(arg: Any?): Any? {
        // Kinds above 28 or below 0 all reach the last branch, which installs a focus listener.
        return when (kind) {
            0 -> {
                val notificationManager = captured as NotificationManagerWrapper
                val notification = arg as StatusBarNotification
                val tag = notification.tag
                val id = notification.id
                // Cancels by both tag and id, the pair the notification manager uses to identify a
                // posted notification.
                notificationManager.manager.cancel(tag, id)
                Unit
            }
            1 -> {
                val imageView = captured as ImageView
                // A null bitmap hides the view with GONE, so it takes no layout space, rather than
                // showing an empty image.
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.visibility = View.GONE
                }
                Unit
            }
            2 -> {
                val context: Context = captured as DriverApp
                val remoteMessage = arg as RemoteMessage
                val data = remoteMessage.data
                val ticker = data["ticker"]
                val bundle = remoteMessage.a
                // The notification object is built from the bundle only when none is cached on the
                // message yet and the bundle holds notification data, so later reads reuse the
                // cached one.
                if (remoteMessage.c == null && NotificationData.hasNotification(bundle)) {
                    remoteMessage.c = h_2(NotificationData(bundle))
                }
                val notification = remoteMessage.c
                // The title falls back in order: the value from the notification object, then the
                // "title" data entry, then the app's label string.
                val title = (notification?.a as String?)
                    ?: data["title"]
                    ?: context.getString(context.applicationInfo.labelRes)
                // When a notification object exists, its message is used even if it is null, and
                // data["message"] is never consulted.
                val message = if (notification != null) notification.b as String? else data["message"]
                // No notification is shown unless the message or the ticker has non-blank text.
                if (!message.isNullOrBlank() || !ticker.isNullOrBlank()) {
                    // A missing or unrecognised sound file name maps to "channel_default".
                    val channelId = when (data["sound"]) {
                        "pre_booking.aac" -> "pre_booking_channel"
                        "default_sound.aac" -> "channel_default_custom_sound"
                        "asap_booking.aac" -> "asap_booking_channel"
                        else -> "channel_default"
                    }
                    // With an orderId, the tag is that id, prefixed by push_tag when one is
                    // present. Without an orderId, the tag is joined from the title and the
                    // message, with an empty string standing in for a null message.
                    var tag = data["orderId"]
                    val pushTag = data["push_tag"]
                    if (tag != null) {
                        if (pushTag != null) {
                            tag = Strings.concat(pushTag, tag)
                        }
                    } else {
                        tag = TextJoiner.join(title, message ?: "")
                    }
                    // With no launch intent for the package, nothing is shown and nothing is
                    // logged.
                    val intent = context.packageManager
                        .getLaunchIntentForPackage(context.packageName)
                        ?.setAction("android.intent.action.VIEW")
                        ?.addCategory("android.intent.category.LAUNCHER")
                    if (intent != null) {
                        // Every data entry is copied as a string extra, so the opened activity
                        // receives the whole push payload.
                        for ((key, value) in data) {
                            intent.putExtra(key, value)
                        }
                        // Message priority 1 and 2 are swapped into the notification priority; anything else is 0.
                        val priority = when (remoteMessage.i0()) {
                            1 -> 2
                            2 -> 1
                            else -> 0
                        }
                        // The log line is written only when show reports success.
                        if (NotificationPresenter.show(context, channelId, priority, intent, tag!!, title, ticker, message)) {
                            AppLog.log.info(
                                "Notification show request with message: \"" + message +
                                    "\". Notifications enabled: " +
                                    NotificationManagerWrapper(context).manager.areNotificationsEnabled()
                            )
                        }
                    }
                }
                Unit
            }
            3 -> {
                val controller = captured as ControllerInterface
                val value = arg as Boolean
                // With no listener set, the value is dropped.
                controller.listener?.accept(value)
                Unit
            }
            4 -> {
                (captured as IndexHolder).update(arg as Int?)
                Unit
            }
            5 -> {
                val view = captured as View
                val scope = arg as DynamicPaddingsScope
                scope.views.add(Pair(view, 0))
                Unit
            }
            6 -> {
                val activity = captured as DriverOnTheWayActivity
                val padding = arg as Int
                // The lazy delegate is resolved on each call. Only the bottom padding changes; the
                // other sides are reset to 0.
                val slideView = (activity.slideToActionViewDelegate as LazyDelegate).value as SlideToActionView
                slideView.setPadding(0, 0, 0, padding)
                Unit
            }
            7 -> {
                val activity = captured as DriverScheduledJobsActivity
                val chip = arg as DoubleTextChip
                val recyclerView = (activity.recyclerViewDelegate as LazyDelegate).value as RecyclerView
                // Each call creates a new holder bound to this chip and the activity's recycler
                // view.
                DoubleTextChipHolder(chip, recyclerView)
            }
            8 -> {
                val json = captured as JSONObject
                val key = arg as String
                // json.get throws JSONException for a missing key. Any value is stringified, so
                // {"n":5} with key "n" gives ("n", "5").
                val value = json.get(key).toString()
                Pair(key, value)
            }
            9 -> {
                val loader = captured as TypefaceLoader
                val request = arg as TypefaceQuery
                // The query is copied with its first constructor argument set to null, keeping
                // weight, style, synthesis and cache key, and the loaded result's value is
                // returned.
                loader.load(TypefaceQuery(null, request.weight, request.style, request.synthesis, request.cacheKey)).value
            }
            10 -> {
                val connector = captured as RemoteWebSocketConnector
                // The flag is set before onComplete runs, so code reached from onComplete that
                // reads the flag already sees true.
                connector.completed.set(true)
                connector.emitter.onComplete()
                Unit
            }
            11 -> ChatListViewHolder.applyToHolder(captured as ChatListViewHolder, arg as ChildPosition)
            12 -> ChatListViewHolder.applyToView(captured as ChatListView, arg as ChildPosition)
            13 -> {
                (captured as AtomicBoolean).set(true)
                Unit
            }
            14 -> SlideToActionView.handleProgress(captured as SlideToActionView, arg as Float?)
            15 -> {
                (captured as StateRecorder).record(arg)
                Unit
            }
            16 -> {
                val runner = captured as CompositionRunner
                val cause = arg as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // With a live runner job, the state moves to ShuttingDown, the job is cancelled,
                // the continuation is dropped, and a kind-8 completion handler runs once the job
                // finishes. Without a job, the cancellation becomes the close cause and the state
                // goes straight to ShutDown.
                synchronized(runner.lock) {
                    val job = runner.runnerJob
                    if (job != null) {
                        runner.state.update(null, RecomposerState.ShuttingDown)
                        job.cancel(cancellation)
                        runner.continuation = null
                        job.invokeOnCompletion(CompletionLambdas(8, runner, cause))
                    } else {
                        runner.closeCause = cancellation
                        runner.state.update(null, RecomposerState.ShutDown)
                    }
                }
                Unit
            }
            17 -> {
                val activity = captured as CollectBankAccountActivity
                val args = arg as SheetActivityArgs
                val intent = Intent(activity, FinancialConnectionsSheetLiteActivity::class.java)
                // The intent is only returned, not started; the caller decides when to launch it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("FinancialConnectionsSheetActivityArgs", args)
                intent
            }
            18 -> {
                (captured as c_2).e(null)
                Unit
            }
            19 -> {
                val holder = captured as EnumDescriptorHolder
                val index = arg as Int
                // Formats "name: serialName". For example, index 0 named "A" whose descriptor's
                // serial name is "x" gives "A: x". An index outside the arrays throws.
                holder.names[index] + ": " + holder.descriptors[index].serialName()
            }
            20 -> {
                val activity = captured as TransactionsActivity
                val chip = arg as ImageTextChip
                val recyclerView = (activity.recyclerViewDelegate as LazyDelegate).value as RecyclerView
                val holder = ImageTextChipHolder(chip)
                chip.imageView
                chip.textView
                holder
            }
            21 -> {
                val activity = captured as PaymentAuthWebViewActivity
                // When the web view has history, the back press steps back within it; only when
                // there is none does the other call run.
                if (activity.B().d.canGoBack()) {
                    activity.B().d.goBack()
                } else {
                    activity.z()
                }
                Unit
            }
            22 -> {
                val holder = captured as ListSerializerHolder
                val builder = arg as SerialBuilder
                // The cast throws if the class annotations are held in any other collection type.
                builder.annotations = holder.classAnnotations as H_2
                Unit
            }
            23 -> {
                val descriptor = captured as GeneratedDescriptor
                val index = arg as Int
                // Same "name: serialName" format as kind 19, read from the descriptor's element
                // names.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptorAt(index).serialName()
            }
            24 -> {
                val observer = captured as StateReadObserver
                synchronized(observer.lock) {
                    // Both !! checks require an active observation with a current scope. Otherwise
                    // this throws NullPointerException while the lock is still held.
                    val scopeMap = (observer.currentScopeMap as ScopeReadMap?)!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    // The reads map is created lazily and stored both as current and under the
                    // scope, so later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = ReadTokenMap()
                        scopeMap.currentReads = reads
                        scopeMap.scopeToReads.put(scope, reads)
                    }
                    scopeMap.recordRead(arg, token, scope, reads)
                }
                Unit
            }
            25 -> {
                val activity = captured as AuthActivity
                val pendingIntent = arg as PendingIntent?
                try {
                    val launcher = activity.phoneNumberHintLauncher
                    val intentSender = pendingIntent!!.intentSender
                    launcher.launch(SenderRequest(intentSender, null, 0, 0))
                } catch (e: Exception) {
                    activity.logger.error("Launching the PendingIntent for select phone number failed", e)
                }
                Unit
            }
            26 -> {
                (captured as ActionCallback).invoke()
                Unit
            }
            27 -> {
                // This branch, kind 28 and the fallback branch share one pattern: the captured
                // listener or transformation is installed on the EditText passed as the argument.
                val listener = captured as View.OnTouchListener
                val editText = arg as EditText
                editText.setOnTouchListener(listener)
                Unit
            }
            28 -> {
                val transformation = captured as TransformationMethod
                val editText = arg as EditText
                editText.transformationMethod = transformation
                Unit
            }
            else -> {
                val listener = captured as View.OnFocusChangeListener
                val editText = arg as EditText
                editText.onFocusChangeListener = listener
                Unit
            }
        }
    }
}
