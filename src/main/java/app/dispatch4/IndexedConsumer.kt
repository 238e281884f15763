/*
 * Acts as a single java.util.function.Consumer whose behaviour is picked by the index given at
 * construction. accept casts the stored target and the incoming argument to the types that branch
 * expects, then runs one small action on them. Most branches open a page through the environment's
 * navigator after writing a TRACE entry naming the call and its transition. The others update
 * presenter state, settle an entry across EntryTracker's sets, forward or hold a document event,
 * open a URL, or attach a one-shot RxJava subscription to a session's changes. No state is shared
 * between branches except the target, and an argument of the wrong type for the branch fails with
 * ClassCastException.
 */
package app.dispatch4

import app.init.PhoneCode
import app.ui.contract.ScreenTransition
import intents.IntentLauncher as Browser
import children.ChildManager
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.rate.RateTripActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.android.presentation.view.UserInfoActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import corechildren.CoreChildManager
import ui.event.DocumentEvent
import driverchildren.DriverChildManager
import driverchildren.SelectProfileChild
import driverflow.DriverPage
import driverflow.DriverPageSwitcher
import driverflow.DriverSession
import drivernavigation.DriverPageNavigator
import entries.TrackedEntry
import events.OpenUrlEvent
import events.PhoneEntryEvent
import events.PhoneEvent
import input.InputPresenter
import links.LinkPayload
import loglevel.LogLevel
import messages.ServerMessage
import navigation.PageNavigator
import pages.PageTracker
import phone.PhonePresenter
import phoneentry.PhoneEntryPresenter
import phoneentry.PhoneEntryStateLambda
import phoneentry.PhoneEntryStatePresenter
import protocol.ServerMessageHolder
import session.SessionStateLambda
import session.SessionStatePresenter
import text.Strings
import app.orderflow.ProfileSaveTask as TimeLabelPresenter
import app.orderflow.PhoneVerifyState as TimeLabelView
import tracking.EntryTracker
import transforms.StateFilters
import transforms.StateFunctions
import transforms.StateMappers
import web.LinkView
import java.util.function.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * target is the object each branch acts on, and its expected type differs per index. index stays
 * fixed for the consumer's lifetime, so one instance always runs the same branch. Indexes 0 to 16
 * each have their own branch, and every other value, negative ones included, falls to the
 * link-opening branch.
 */
class IndexedConsumer<T>(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : Consumer<T> {

    override fun accept(arg: T) {
        // Only index 8 assigns this. It stays null unless the event could not be delivered, so
        // after a direct delivery the widget's pendingValue is cleared.
        var pendingEvent: DocumentEvent? = null
        when (index) {
            0 -> {
                val manager = target as DriverChildManager
                val childId = arg as Int
                val transition: ScreenTransition
                // Example: with useDefaultTransition true, the trace reads showMainPage with
                // DEFAULT_SYSTEM and the page opens with that same transition; otherwise both use
                // RIGHT_TO_LEFT.
                if (manager.useDefaultTransition) {
                    transition = ScreenTransition.DEFAULT_SYSTEM
                } else {
                    transition = ScreenTransition.RIGHT_TO_LEFT
                }
                val logArgs = arrayOf<Any?>(childId, transition)
                val logger = manager.logger
                // The trace is written before navigation, so the log already holds the entry even
                // if open throws.
                val message = ChildManager.formatCall("ChildManager", "showMainPage", logArgs)
                logger.log(LogLevel.TRACE, null, message)
                (manager.environment.navigator as DriverPageNavigator).open(DriverMainActivity::class.java, childId, transition)
            }
            1 -> {
                val logArgs = arrayOfNulls<Any>(2)
                val child = target as SelectProfileChild
                val childId = arg as Int
                logArgs[0] = childId
                // The page is marked as shown before navigation starts, so the flag is set even if
                // open throws.
                child.selectProfileShown = true
                val transition = child.manager.pageTransition
                logArgs[1] = transition
                child.trace("showSelectProfilePage", logArgs)
                val navigator = child.navigator()
                (navigator as DriverPageNavigator).open(SelectItemActivity::class.java, childId, transition)
            }
            2 -> {
                val logArgs = arrayOfNulls<Any>(2)
                // Opens the same page under the same trace name as index 4, but is reached from a
                // SignInStatusChild instead of a SignInCheckChild.
                val child = target as SignInStatusChild
                val childId = arg as Int
                logArgs[0] = childId
                val transition = child.manager.pageTransition
                logArgs[1] = transition
                child.trace("showSignInStatusPage", logArgs)
                val navigator = child.navigator()
                (navigator as PageNavigator).open(SignInStatusActivity::class.java, childId, transition)
            }
            3 -> {
                val child = target as UserInfoChild
                val childId = arg as Int
                val manager = child.manager
                // Outside demo mode, the step flag is stored as the string "false" each time this
                // page opens. In demo mode, storage is left untouched.
                if (!manager.demoMode) {
                    manager.environment.storage.putString("DEMO_MODE_STEP_WAS_SHOWN", false.toString())
                }
                val logArgs = arrayOfNulls<Any>(2)
                logArgs[0] = childId
                val transition = manager.pageTransition
                logArgs[1] = transition
                child.trace("showUserInfoPage", logArgs)
                val navigator = child.navigator()
                (navigator as PageNavigator).open(UserInfoActivity::class.java, childId, transition)
            }
            4 -> {
                val logArgs = arrayOfNulls<Any>(2)
                val child = target as SignInCheckChild
                val childId = arg as Int
                logArgs[0] = childId
                val transition = child.manager.pageTransition
                logArgs[1] = transition
                child.trace("showSignInStatusPage", logArgs)
                val navigator = child.navigator()
                (navigator as PageNavigator).open(SignInStatusActivity::class.java, childId, transition)
            }
            5 -> {
                val presenter = target as TimeLabelPresenter
                val time = arg as Long
                val binding = presenter.binding
                // The raw Long is formatted by the formatters and wrapped by the texts resource
                // before being set on the label. The binding's view must be a TimeLabelView or
                // this cast fails.
                val label = (binding.view as TimeLabelView).timeLabel
                val resources = binding.resources
                label.setText(resources.texts().withTime(resources.formatters().formatTime(time)))
            }
            6 -> {
                val event = target as OpenUrlEvent
                // The URL comes from the event captured as target, while the activity arrives as
                // the argument. A value that is not a String fails here with ClassCastException.
                val url = event.value as String
                val activity = arg as NotificationDetailsActivity
                Browser.openUrl(activity, url)
            }
            7 -> {
                val tracker = target as EntryTracker
                val entry = arg as TrackedEntry
                // Locking on the tracker makes the remove, check and add steps one unit with
                // respect to other blocks synchronized on the same tracker.
                synchronized(tracker) {
                    // An entry leaving the queued or loading set becomes ready if it is still registered
                    if ((tracker.queued.remove(entry) || tracker.loading.remove(entry))
                        && tracker.registered.contains(entry)
                    ) {
                        // Because || short-circuits, loading is only touched when the entry was
                        // not queued. An entry found in neither set leaves ready unchanged, and
                        // one that was removed but is no longer registered is simply dropped.
                        tracker.ready.add(entry)
                    }
                }
            }
            8 -> {
                val activity = target as DocumentsActivity
                val event = arg as DocumentEvent
                val widget = activity.resultWidget
                val listener = widget.listener
                // Delivered at once when a listener is set, otherwise kept until one is
                if (listener != null) {
                    listener.accept(event)
                } else {
                    pendingEvent = event
                }
                // This runs in both cases: after a direct delivery it clears any earlier pending
                // event to null, otherwise it replaces it with this one, so at most one event is
                // held.
                widget.pendingValue = pendingEvent
            }
            // Replaces the presenter's text with the incoming string.
            9 -> (target as InputPresenter).text = arg as String
            10 -> {
                val presenter = target as SessionStatePresenter
                val changes = (arg as DriverSession).changes
                // The chain filters with presenter-bound lambda 2, maps, then filters twice more
                // and takes only the first element that passes. Lambda 4 receives that single
                // value, after which the subscription ends.
                val first = changes.filter(SessionStateLambda(presenter, 2))
                val filtered = first.map(StateFunctions(6))
                val mapped = filtered.filter(StateMappers(6))
                // Errors go to Functions.ON_ERROR_MISSING, which hands them to
                // RxJavaPlugins.onError. Completion without a matching element runs the empty
                // action and nothing else.
                val subscriptions = arrayOf(
                    mapped.filter(SessionStateLambda(presenter, 3)).firstElement()
                        .subscribe(SessionStateLambda(presenter, 4), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                )
                // Keeping the disposable in the presenter's container lets it be disposed together
                // with the presenter. Each accept call adds one more subscription.
                presenter.disposables.addAll(*subscriptions)
            }
            11 -> {
                val tracker = target as PageTracker
                val childId = arg as Int
                val manager: ChildManager = tracker.childManager as CoreChildManager
                val size = tracker.stack.size
                val count = tracker.addedPages.size + size
                val transition: ScreenTransition
                // FROM_BOTTOM is used only when the stack, added pages and removed pages are all
                // empty. Example: sizes 0, 0, 0 sum to 0 and give FROM_BOTTOM; sizes 1, 0, 0 sum
                // to 1 and give RIGHT_TO_LEFT.
                if (tracker.removedPages.size + count == 0) {
                    transition = ScreenTransition.FROM_BOTTOM
                } else {
                    transition = ScreenTransition.RIGHT_TO_LEFT
                }
                val logArgs = arrayOf<Any?>(childId, transition)
                val logger = manager.logger
                val message = ChildManager.formatCall("ChildManager", "show3DSecurePage", logArgs)
                logger.log(LogLevel.TRACE, null, message)
                val navigator = manager.environment.navigator
                (navigator as PageNavigator).open(Card3DSecureActivity::class.java, childId, transition)
            }
            12 -> {
                val presenter = target as PhonePresenter
                val code = arg as PhoneCode
                // This is an identity comparison: the event is sent only when a different
                // PhoneCode instance arrives, so passing the same object again sends nothing.
                if (presenter.phoneCode !== code) {
                    presenter.phoneCode = code
                    presenter.sendEvent(PhoneEvent.SET_PHONE_CODE, code)
                }
            }
            13 -> {
                val level = LogLevel.TRACE
                val switcher = target as DriverPageSwitcher
                val manager = switcher.childManager
                val childId = arg as Int
                val transition = ScreenTransition.RIGHT_TO_LEFT
                // The switcher's current page picks both the trace name and the activity to open.
                // Note that PAYMENT_STATUS opens RateTripActivity.
                when (switcher.page) {
                    DriverPage.MAIN -> {
                        // The main transition defaults to RIGHT_TO_LEFT only when none is set yet.
                        // A value already on the switcher is kept and reused for every later
                        // main-page opening.
                        if (switcher.mainTransition == null) {
                            switcher.mainTransition = transition
                        }
                        val logArgs = arrayOf<Any?>(childId, switcher.mainTransition)
                        manager.logger.log(level, null, ChildManager.formatCall("ChildManager", "showMainPage", logArgs))
                        val navigator = manager.environment.navigator
                        val mainTransition = switcher.mainTransition
                        (navigator as DriverPageNavigator).open(DriverMainActivity::class.java, childId, mainTransition)
                    }
                    DriverPage.ON_THE_WAY -> {
                        val logArgs = arrayOf<Any?>(childId, transition)
                        manager.logger.log(level, null, ChildManager.formatCall("ChildManager", "showOnTheWayPage", logArgs))
                        (manager.environment.navigator as DriverPageNavigator).open(DriverOnTheWayActivity::class.java, childId, transition)
                    }
                    DriverPage.PAYMENT -> {
                        val logArgs = arrayOf<Any?>(childId, transition)
                        manager.logger.log(level, null, ChildManager.formatCall("ChildManager", "showPaymentPage", logArgs))
                        (manager.environment.navigator as DriverPageNavigator).open(DriverPaymentActivity::class.java, childId, transition)
                    }
                    DriverPage.PAYMENT_STATUS -> {
                        val logArgs = arrayOf<Any?>(childId, transition)
                        manager.logger.log(level, null, ChildManager.formatCall("ChildManager", "showPaymentStatusPage", logArgs))
                        (manager.environment.navigator as DriverPageNavigator).open(RateTripActivity::class.java, childId, transition)
                    }
                }
            }
            // Stores the latest server message, replacing any earlier one.
            14 -> (target as ServerMessageHolder).message = arg as ServerMessage
            15 -> {
                val presenter = target as PhoneEntryPresenter
                val code = arg as PhoneCode
                // Uses the same identity check as index 12, but sends a PhoneEntryEvent instead.
                if (presenter.phoneCode !== code) {
                    presenter.phoneCode = code
                    presenter.sendEvent(PhoneEntryEvent.SET_PHONE_CODE, code)
                }
            }
            16 -> {
                val presenter = target as PhoneEntryStatePresenter
                val changes = (arg as DriverSession).changes
                // Follows the same one-shot pattern as index 10. PhoneEntryStateLambda variants 0
                // and 1 act as filters and variant 2 receives the value, with StateFilters(22)
                // doing the map and StateFunctions(23) the middle filter.
                val first = changes.filter(PhoneEntryStateLambda(presenter, 0))
                val filtered = first.map(StateFilters(22))
                val mapped = filtered.filter(StateFunctions(23))
                val subscriptions = arrayOf(
                    mapped.filter(PhoneEntryStateLambda(presenter, 1)).firstElement()
                        .subscribe(PhoneEntryStateLambda(presenter, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                )
                presenter.disposables.addAll(*subscriptions)
            }
            else -> {
                val payload = target as LinkPayload
                val view = arg as LinkView
                val url = payload.value as String
                // Nothing opens when Strings.hasText rejects the URL. The activity comes from the
                // LinkView argument, not from the payload.
                if (Strings.hasText(url)) {
                    Browser.openUrl(view.activity, url)
                }
            }
        }
    }
}
