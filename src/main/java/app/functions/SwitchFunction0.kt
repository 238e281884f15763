/*
 * Turns a single integer selector into one of thirty small zero-argument actions, each applied to
 * a stored target object cast to the type that branch expects. Kinds 0 to 28 each have their own
 * branch, and every other value treats the target as a ListSource. Some branches build objects (a
 * card range repository, a view binding, list controllers, helpers), some read a single value, and
 * others only cause side effects and return Unit. The branch that resumes a scheduler continuation
 * is the only one that takes a lock. The card range branch is the only one that touches shared
 * payment settings.
 */
package app.functions

import activities.ActivityHolder
import activityhelpers.ActivityHelper
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import api.RangeRequestFactory
import api.RequestOptions
import app.core.util.FlagSource
import app.core.util.LocalRangeSource
import app.fetch.DefaultRangeSource
import buttons.ButtonView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.messaging.CardRangeSourceFactory
import com.lanviren.taxi.driver.view.DriverLadderActivity
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import config.Flags
import contexts.ContextHolder
import databinding.ProgressBinding
import feeds.ListSource
import app.recycler.StickyHeaderDecoration
import geometry.PackedSize
import holders.ViewHolderCreator
import host.HostActivity
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.resume
import listutil.Lists
import lists.IconRow
import lists.RecyclerListController
import loaders.ContextLoader
import modifiers.ResettableNode
import networking.AnalyticsRequestFactory
import networking.ApiRepository
import nodes.NodeInvalidation
import org.json.JSONObject
import painting.SizedNode
import panels.ExpandableNode
import panels.ImageNode
import panels.PanelState
import payments.PaymentSettings
import payments.PaymentSettingsStore
import profiles.ProfileProvider
import progress.ProgressActivity
import ranges.CardRangeRepository
import ranges.RangeCache
import ranges.RangeSource
import ranges.RemoteRangeSource
import runtime.CompositionScheduler
import runtime.SchedulerState
import runtime.ValueHolder
import screens.BaseActivity
import screens.ListDecoration
import screens.ScreenSection
import sheets.SheetScroller
import sheets.SheetState
import sources.StubSource
import storage.PrefsProvider
import threads.ContextThreads
import toggles.ToggleNode
import viewbinding.ViewLookup
import viewhelpers.ViewHelper
import widgets.DrawableHolder
import widgets.IconItem
import widgets.ItemLayoutSpec

/**
 * Both fields are set once at construction, so every call on one instance runs the same branch; a
 * target of the wrong type fails with ClassCastException only when invoke runs.
 */
class SwitchFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as SignInPresenter).onAction.invoke()
                true
            }
            1 -> {
                val factory = target as CardRangeSourceFactory
                // This one cache instance is handed to the local source, the remote source and the
                // repository, so all three share cached ranges.
                val rangeCache = RangeCache(0)
                val localSource = LocalRangeSource(rangeCache)
                val appContext = factory.appContext as Context
                // The key comes from the process-wide PaymentSettings when it is already set;
                // otherwise it is rebuilt from the prefs entries and stored back so later calls
                // skip the prefs read.
                val publishableKeyResult = runCatching {
                    var settings = PaymentSettings.instance
                    if (settings == null) {
                        val prefs = PaymentSettingsStore(appContext).prefs
                        val publishableKey = prefs.getString("key_publishable_key", null)
                        settings = if (publishableKey != null) {
                            PaymentSettings(publishableKey, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (settings == null) {
                            // Inside runCatching this exception becomes a failure result instead
                            // of leaving invoke, so a missing key still yields a working
                            // repository.
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentSettings.instance = settings
                    }
                    settings.publishableKey
                }
                // Success logs the real key; failure logs the literal "pk_undefined" in its place.
                publishableKeyResult
                    .onSuccess { factory.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it) }
                    .onFailure { factory.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined") }
                // With a key, ranges can be fetched remotely with requests and analytics built
                // from that key; without one, a StubSource stands in as the remote source.
                val remoteSource: RangeSource = publishableKeyResult.fold(
                    onSuccess = { publishableKey ->
                        @Suppress("UNCHECKED_CAST")
                        RemoteRangeSource(
                            ApiRepository(appContext, { publishableKey }),
                            RequestOptions(publishableKey),
                            rangeCache,
                            RangeRequestFactory(),
                            AnalyticsRequestFactory(appContext, publishableKey, factory.productUsage as Set<String>)
                        )
                    },
                    onFailure = { StubSource(15) }
                )
                CardRangeRepository(localSource, remoteSource, DefaultRangeSource(3), rangeCache)
            }
            2 -> target as String
            3 -> (target as Runnable).run()
            4 -> {
                // The layout is inflated with no parent and without attaching, so the caller owns
                // the root, which must be a FrameLayout or the cast below fails.
                val view = (target as ProgressActivity).layoutInflater.inflate(2131493190, null, false)
                // A missing indicator child throws with the resource name in the message instead
                // of building a binding that holds null.
                val progress = ViewLookup.findChild(view, 2131297285) as CircularProgressIndicator?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131297285)
                    )
                ProgressBinding(
                    view as FrameLayout,
                    progress
                )
            }
            5 -> {
                (target as StickyHeaderDecoration).needsRebind = true
                Unit
            }
            // optLong gives -1 when the key is absent or its value cannot be read as a number, so
            // callers can test for -1.
            6 -> (target as JSONObject).optLong("timestamp", -1L)
            7 -> {
                val node = target as ToggleNode
                // Only the inverted value is passed on; node.checked is left for the callback to
                // update.
                node.onCheckedChange.invoke(!node.checked)
                Unit
            }
            8 -> DrawableHolder((target as IconRow).icon)
            9 -> DrawableHolder((target as IconItem).drawable)
            10 -> target as ViewParent
            11 -> ButtonView(target as BaseActivity, 2131297171)
            12 -> {
                val activity = target as DriverLadderActivity
                val layoutSpec = ItemLayoutSpec(2131492984, 0, ViewHolderCreator(10))
                RecyclerListController(activity, 2131296683, layoutSpec, ListDecoration(0, false), true)
            }
            13 -> ScreenSection(target as DriverPayoutDocumentsActivity, 2131296647)
            14 -> ViewHelper((target as View).context)
            15 -> {
                val node = target as ResettableNode
                node.cachedResult = null
                NodeInvalidation.invalidateMeasure(node)
                NodeInvalidation.invalidatePlacement(node)
                NodeInvalidation.invalidateDraw(node)
                // Returns true whatever state the node was in before its cached result was
                // cleared.
                true
            }
            16 -> Flags.toBoolean((target as FlagSource).get("android_require_gms_initialization"), false)
            17 -> target as RequestOptions
            18 -> {
                val expanded = (target as ExpandableNode).expanded
                // The cast fails if the holder ever holds a non-Boolean value; otherwise each call
                // flips it, e.g. false to true.
                expanded.value = !(expanded.value as Boolean)
                Unit
            }
            19 -> {
                NodeInvalidation.invalidateDraw(target as ImageNode)
                Unit
            }
            20 -> (target as ValueHolder<*>).value as PanelState
            // A null profile and a profile whose enabled value is not true both give false.
            21 -> (target as ProfileProvider).getProfile()?.enabled == true
            22 -> (target as PrefsProvider).context.getSharedPreferences("stripe_shared_prefs", 0)
            23 -> {
                val scroller = target as SheetScroller
                // No scroll happens while the sheet is hiding, so a dismissal is not disturbed.
                if (scroller.state != SheetState.HIDING) {
                    scroller.scrollView.fullScroll(130)
                }
                Unit
            }
            24 -> ContextLoader((target as ContextHolder).context)
            25 -> {
                val scheduler = target as CompositionScheduler
                // The pending continuation is taken and the shutdown state checked under the same
                // lock, so the state cannot change between the two steps.
                val continuation = synchronized(scheduler.stateLock) {
                    val pending = scheduler.pendingContinuation()
                    // Any state at or below ShuttingDown throws, carrying closeCause as the cause,
                    // so an awaiting caller is never resumed after shutdown.
                    if ((scheduler.stateFlow.value as SchedulerState) <= SchedulerState.ShuttingDown) {
                        val cause = scheduler.closeCause
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            .apply { initCause(cause) }
                    }
                    pending
                }
                // Resuming happens after the lock is released, so code run by the continuation
                // does not execute while stateLock is held.
                continuation?.resume(Unit)
                Unit
            }
            26 -> {
                val size = (target as SizedNode).size
                // 9205357640488583168L marks an unset size; width and height are packed as two float bit patterns
                if ((size.value as PackedSize).packed != 9205357640488583168L) {
                    val packed = (size.value as PackedSize).packed
                    val noWidth = (packed == 9205357640488583168L) or (Float.fromBits((packed shr 32).toInt()) <= 0.0f)
                    if (!((Float.fromBits((packed and 0xffffffffL).toInt()) <= 0.0f) or noWidth)) {
                        (size.value as PackedSize).packed
                        throw NullPointerException()
                    }
                }
                null
            }
            27 -> Handler((target as ContextThreads).context.mainLooper)
            28 -> ActivityHelper((target as ActivityHolder).activity as HostActivity)
            else -> {
                // Negative kinds and any kind above 28 also reach this branch and cast the target
                // as a ListSource.
                val source = target as ListSource
                Lists.wrap(source, source.items)
            }
        }
    }
}
