/*
 * Runs the driver's screen for one active order from the approach to the pickup through the ride.
 * At construction it picks a Stage object from the order's status and builds the map, route list
 * and trip tracker. It then subscribes to order, chat, settings, tracking, location and
 * linked-order streams. Driver taps arrive in onEvent as enum ordinals and become dialogs, calls,
 * chat, cancellation flows, point completion or status-change requests. Status changes for this
 * order and for a linked order share one guard, so only one request runs at a time.
 * updateOrderViews and updateDetailsViews push every visible value through update(...) keyed by
 * OrderEvent constants.
 */
package app.driver

import app.events.OrderEvent as WaitingOn
import adapters.RoutePointsAdapter
import addresses.AddressFormatter
import app.analytics.Analytics
import app.analytics.Visibility as Dispatch
import app.tracking.Event as EventOptions
import android.content.Intent
import android.net.Uri
import callbacks.MapCallback
import cancellation.CancellationFlow
import chat.ChatRepository
import chatcache.ChatCache
import chatstore.ChatStore
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import comparators.RangeComparator
import core.AppCore
import data.Destination
import data.GeoPoint
import api.OrderId
import app.connection.PushFallbackHandler
import dialogs.ChatDialog
import dialogs.ChatDialogResult
import dialogs.DialogFilter
import dialogs.DialogLauncher
import dialogs.DialogMapper
import dialogs.DialogPredicate
import dialogs.SosDialog
import dialogs.SosDialogResult
import driverview.DriverOnTheWayState
import driverview.DriverOnTheWayView
import driverview.DriverOnTheWayViewModel
import drivers.DriverStateHolder
import events.EventHub
import filters.LocationFilter
import functions.Filters
import functions.Mappers
import functions.Selectors
import app.provider.ServiceGraph as ScreenGraph
import integration.IntegrationLink
import intents.IntentLauncher
import lifecycle.Disposer
import linkdialog.LinkDialog
import linkresults.LinkDialogResult
import app.driver.RouteMap
import mapactions.MapUpdate
import mapbase.BaseMap
import mapbase.RepeatingTask
import maps.MapContext
import observers.ScreenListener
import observers.TrackingPreferences
import options.ScreenOptions
import app.messages.CustomIntegration
import order.OrderData
import app.messages.OrderDetails
import order.OrderSnapshot
import app.messages.OrderState as OrderStatus
import order.Route
import order.StatusAction
import orderbase.BaseOrder
import app.trips.ActiveTrip as ActiveOrder
import app.phone.PhoneNumberProvider as Dialer
import pointcompletion.CompletePointAction
import positioning.PositionSource
import presenters.DialogModule
import presenters.ViewAction
import requests.LocationRequests
import requests.StatusChangeRequest
import results.ResultHandler
import screen.ScreenView
import screen.ScreenWindow
import session.RouteListState
import stages.Stage
import statuschange.StatusChange
import statusmapping.StatusActions
import subjects.SubjectFactory
import tracking.SettingsHolder
import tracking.TrackerApi
import tracking.TrackerSource
import app.ui.actions.TripActionEvent as DriverOnTheWayEvent
import ui.actions.TripActionType as DriverOnTheWayEventType
import trips.TripSource
import ui.UiEvent
import app.ui.events.ViewHost as ViewModelArgs
import util.Bounds
import util.MapSettings
import text.Strings
import kotlin.Pair as Tuple
import app.viewmodel.ScreenViewModel
import app.driver3.DriverSessionViewModel as DriverSession
import driver.LoggerCallback

import java.util.LinkedList
import java.util.Objects
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import dagger.internal.Preconditions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * The controller for one ActiveOrder. The init block reads lateinit fields that inject fills
 * (addressFormatter, chatRepository, eventHub, trackerSource, positionSource), so these must be
 * set by the time init runs; otherwise reading them throws UninitializedPropertyAccessException.
 */
class DriverOnTheWayController(
    component: PushFallbackHandler,
    @JvmField val order: ActiveOrder,
) : BaseScreen(component) {

    /**
     * The values live in the companion, so all instances share one copy, and each new controller
     * overwrites it from its own route.
     */
    companion object {
        @JvmField
        var timeoutMillis: Long = 0L

        /** timeoutMillis under the name the Java ride step (TransferStep) reads it by; set with it. */
        @JvmField
        var pollIntervalMillis: Long = 0L
    }

    /**
     * Set to true only by event 22, together with callRequested, just before the client's number
     * is dialed.
     */
    @JvmField var customerCalled: Boolean = false
    @JvmField var pickupConfirmed: Boolean = false
    @JvmField var arrivalNotified: Boolean = false
    /**
     * Mirrors the swipe control's enabled state. updateSwipeValue shows the countdown only while
     * this is false.
     */
    @JvmField var swipeEnabled: Boolean = false
    @JvmField var waitingStartedAt: Long? = null
    /**
     * The countdown shown on the swipe control, in milliseconds. updateSwipeLabel copies it from
     * swipeValueMillis, and null means no countdown is shown.
     */
    @JvmField var remainingMillis: Long? = null
    /**
     * The second order shown on this screen, or null. Events 5, 7, 13 and 20 dereference it with
     * !!, so those events need a linked order to be present.
     */
    @JvmField var linkedOrder: ActiveOrder? = null
    @JvmField var linkedRequestedStatus: OrderStatus? = null
    /**
     * The target status of the request last started by requestStatusChange. It is set before that
     * request is subscribed.
     */
    @JvmField var requestedStatus: OrderStatus? = null
    /**
     * The change built by event 24 and kept so that event 16 can send it again with confirmed =
     * true. It is a separate instance from the change sent the first time, so marking it confirmed
     * does not alter the first request.
     */
    @JvmField var pendingStatusChange: StatusChange? = null
    @JvmField var pendingLinkedStatusChange: StatusChange? = null
    @JvmField var pendingObserver: LambdaObserver<*>? = null
    @JvmField var linkedStatusRequest: Disposable? = null
    /**
     * The running status request for this order. It and linkedStatusRequest together act as the
     * single-request guard in both request methods.
     */
    @JvmField var statusRequest: Disposable? = null
    /**
     * The running point completion. completePoint returns early while it is not disposed.
     */
    @JvmField var pointCompletion: Disposable? = null
    lateinit var coreHolder: com.google.android.gms.common.api.internal.t_2
    lateinit var eventHub: EventHub
    lateinit var chatRepository: ChatRepository
    lateinit var trackerSource: TrackerSource
    lateinit var addressFormatter: AddressFormatter
    lateinit var positionSource: PositionSource
    lateinit var scheduler: Scheduler
    lateinit var dialer: Dialer
    lateinit var tripSource: TripSource
    lateinit var dialogLauncher: DialogLauncher
    @JvmField var linkedCancellation: CancellationFlow? = null
    @JvmField var hasUnreadOrderMessages: Boolean = false
    @JvmField var hasUnreadLinkedMessages: Boolean = false
    @JvmField var hasNote: Boolean = false
    @JvmField var screenState: ScreenState? = null
    @JvmField var driverLocation: GeoPoint? = null
    @JvmField var inProgress: Boolean = false
    /**
     * The three chains in init filter this subject, and each keeps only its first matching value.
     * Later matches on the same filter start no new stream.
     */
    @JvmField val orderEvents: BehaviorSubject<*> = BehaviorSubject.create<Any>()
    /**
     * Read by event 11. With one number the app dials it directly, and with two or more a dialog
     * offers the first two. When the list is empty, nothing happens.
     */
    @JvmField val sosPhones = ArrayList<Any?>()
    @JvmField var detailsExpanded: Boolean = false
    /**
     * Receives the success values of requests from requestStatusChange. linkedStatusResultHandler
     * does the same for requestLinkedStatusChange.
     */
    @JvmField val statusResultHandler = EventHub(this, 9)
    @JvmField val linkedStatusResultHandler = ResultHandler(this, 9)
    /**
     * Started by event 26 with the order's current status. Event 4 shows its dialog only when the
     * flow's controller has a view.
     */
    @JvmField val cancellation: CancellationFlow
    @JvmField val session: DriverSession
    @JvmField val mapContext: MapContext
    @JvmField val mapSettings: MapSettings
    @JvmField val routeMap: RouteMap
    @JvmField val routeDrawer: RouteDrawer
    /**
     * Null when the order has no destination.
     */
    @JvmField val destinationPoint: GeoPoint?
    @JvmField val routeList: RouteListState
    @JvmField val tripTracker: TripTracker
    /**
     * Set once in init from the opening status. updateDetailsViews compares against this field,
     * not against order.status().
     */
    @JvmField var status: OrderStatus
    /** The order's status when the map was last pointed at it (updateOrderViews). */
    @JvmField var mapStatus: OrderStatus = order.status()
    /**
     * The order's stageProgress at opening, which only RideStage receives.
     */
    @JvmField var stageValue: Int
    /**
     * Stays null when the opening status is not STARTED, ARRIVED or TRANSFERRING. onEvent,
     * onDestroy, updateOrderViews and updateDetailsViews dereference it with !!. setInProgress and
     * updateSwipeValue check it for null first.
     */
    @JvmField var stage: Stage? = null

    // ---- The screen under the names its Java steps read it by (ArrivedState, StartedState,
    // TransferStep, TimerObserver, UserIdObserver, RideActionConsumer, ProfileToggleMapper,
    // RideEventHandler). Kept in step with the fields above where they are the same thing. ----

    /** detailsExpanded (set with it); setOrderDetailsVisible is setDetailsExpanded. */
    @JvmField var orderDetailsVisible: Boolean = false
    /** hasNote (set with it). */
    @JvmField var hasCustomerNote: Boolean = false
    /** The waiting step's latches: the far-from-pickup question was asked (chatVisible), the driver was within 100 m of the pickup (callInProgress). */
    @JvmField var chatVisible: Boolean = false
    @JvmField var callInProgress: Boolean = false
    /** The driver has called the client (set with customerCalled). */
    @JvmField var callRequested: Boolean = false
    /** Where the driver is (driverLocation) and where the client is (the client's tracked position, else the pickup). */
    @JvmField var pricingInfo: app.api.Location2? = null
    @JvmField var paymentDetails: app.api.Location2? = null
    /** The main thread the Java steps post their timers on. */
    @JvmField val messageBus: app.client.ClientStore = app.init.MainHandler(android.os.Looper.getMainLooper())
    /** The texts (strings) under the ride step's name. */
    @JvmField val requestFactory: app.request.RequestFactory = strings
    /** The started step's route tracker, while it runs. */
    @JvmField var uiState: RouteTracker? = null
    /** The Java map of the trip (a PassengerRouteController); the Kotlin screen draws routeMap instead, so none is made. */
    @JvmField var mapController: app.route.PassengerRouteController? = null
    /** The swipe's countdown as the timer sets it (TimerObserver kind 0); updateSwipeLabel shows it. */
    @JvmField var swipeValueMillis: Long? = null
    /** When the stages of the trip began, for the timers' positions (UserIdObserver). */
    @JvmField val timeline = TripTimeline(order)
    /** The order's chat source, once known (value: an app.messaging.ChatSource). */
    @JvmField val chatHelper = ChatHelper()
    /** Opens screens over this one: the screen graph's screen opener (null without one). */
    @JvmField var actionHandler: app.messaging2.ActionHandler? =
        ((driverSession().routeCache?.parent) as? ScreenGraph)?.screenPresenter()
    /** The scheduled jobs row the driver picked (RideActionConsumer). */
    @JvmField var selectedJob: Int = -1
    /** The screen's jobs strip (ScheduledJobsAdapter): this order and the linked one. */
    @JvmField var rangeHighlighter: RangeHighlighter? = RangeHighlighter(this)
    /** The trip's taximeter over this page's lines (startTaximeter), once its view is there. */
    @JvmField var taximeter: TaximeterControl? = null

    /**
     * Runs in declaration order after the field initializers above it. mapStatus, actionHandler
     * and rangeHighlighter already exist here.
     */
    init {
        // points ends up null when the order has no route, and the size test below then counts it
        // as zero.
        val route: Route? = order.route()
        val points: ArrayList<*>?
        if (route != null) {
            points = route.points
        } else {
            points = null
        }
        // Routes with more than two points use the shorter value.
        if ((if (points != null) points.size else 0) > 2) {
            // For example, a route with 3 points gets 60000 ms. A 2-point route, or no route at
            // all, gets 120000 ms.
            timeoutMillis = 60000L
        } else {
            timeoutMillis = 120000L
        }
        // The Java ride step reads the second name, so both names must always hold the same value.
        pollIntervalMillis = timeoutMillis
        screenOptions = ScreenOptions(14)
        // The cancellation flow is wired with the cancellation-reason and confirm-cancellation
        // requests that it raises on this screen.
        cancellation = CancellationFlow(
            this,
            order,
            ControllerAction(this, 4, 0.toByte()),
            WaitingOn.REQUEST_CANCELLATION_REASON,
            WaitingOn.REQUEST_CONFIRM_CANCELLATION
        )
        screenMode = 3
        session = driverSession()
        mapContext = components.mapContext()
        mapSettings = session.mapSettings
        val settings = mapSettings
        val driverSession = session
        // The map gets the order, the map context, the session's route and traffic services, and a
        // marker factory from the components.
        val map = RouteMap(
            order,
            mapContext,
            session.routeService,
            session.trafficService,
            components.markerFactory(),
            MapCallback(this, 5),
            ControllerCallback(this, 10)
        )
        val context = mapContext
        routeMap = map
        routeMap.listener = ControllerCallback(this, 11)
        val client = order.client
        val pointOverride = client.override
        // The pickup marker uses the client's override point when there is one, and otherwise the
        // location in the client's order snapshot.
        routeMap.setStartPoint(
            if (pointOverride != null) pointOverride.point as GeoPoint
            else (client.snapshot as OrderSnapshot).location
        )
        routeDrawer = RouteDrawer(this, context, settings, 0)
        val destination: Destination? = order.destination()
        destinationPoint = if (destination == null) null else destination.point
        // Reads addressFormatter, which is why inject has to have filled it before this line runs.
        routeList = RouteListState(this, order, addressFormatter)
        // The tracker takes its navigation state from the view model's DriverOnTheWayState, so
        // viewModel must already hold that type here.
        tripTracker = TripTracker(
            ((viewModel as DriverOnTheWayViewModel).state as DriverOnTheWayState).navigation,
            driverSession,
            this,
            context,
            order
        )
        val currentStatus = order.status()
        val currentStageValue = order.stageProgress()
        // Both status and stageValue are read once. Later status changes reach the screen through
        // the subscriptions below, not through these fields.
        status = currentStatus
        stageValue = currentStageValue
        // The screen behaviour depends on the order status it was opened with.
        when (currentStatus.ordinal) {
            OrderStatus.STARTED.ordinal -> stage = ApproachStage(this)
            OrderStatus.ARRIVED.ordinal -> stage = PickupStage(this)
            OrderStatus.TRANSFERRING.ordinal -> stage = RideStage(this, currentStageValue)
            else -> logger.error(
                IllegalStateException("DriverOnTheWayController: unexpected order status = " + currentStatus)
            )
        }
        // take(1) before flatMap means only the first event that passes the filter ever opens a
        // status stream.
        val statusUpdates: Observable<*> =
            orderEvents.filter(ControllerCallback(this, 13)).take(1).flatMap(ControllerCallback(this, 16))
        // firstElement() and then flatMapObservable(...) take the first selected value and derive an update stream
        // from it. The filtered chain below follows the same pattern.
        val firstSelected: Maybe<*> = orderEvents.filter(Selectors(21)).firstElement()
        val selectedUpdates: Observable<*> = firstSelected.flatMapObservable(ControllerCallback(this, 17))
        val firstFiltered: Maybe<*> = orderEvents.filter(Filters(22)).firstElement()
        val filteredUpdates: Observable<*> = firstFiltered.flatMapObservable(ControllerCallback(this, 18))
        // With Functions.ERROR_CONSUMER, an error ends the stream and goes to RxJava's global
        // error handler. The other observers use ON_ERROR_MISSING, which also reports there.
        val statusObserver = LambdaObserver(ControllerCallback(this, 19), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        statusUpdates.subscribe(statusObserver)
        val selectedObserver = LambdaObserver(ControllerCallback(this, 0), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        selectedUpdates.subscribe(selectedObserver)
        val filteredObserver = LambdaObserver(ControllerCallback(this, 1), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        filteredUpdates.subscribe(filteredObserver)
        disposables.addAll(statusObserver, selectedObserver, filteredObserver)
        // The initial status, swipe label and order views are pushed here, before any view is
        // attached. attachView refreshes them again once one is attached.
        update(WaitingOn.SHOW_ORDER_STATUS, order.status())
        updateSwipeValue()
        updateOrderViews()
        val orderUpdates: Observable<*> = driverSession.orderUpdates()
        val orderUpdatesObserver = LambdaObserver(ControllerCallback(this, 12), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        orderUpdates.subscribe(orderUpdatesObserver)
        val chat = this.chatRepository
        val orderId: OrderId = order.data().orderId
        // computeIfAbsent on the cache's map creates the per-order subject on first request. Every
        // reader of the same order id then shares that one subject.
        val unreadMessages: Observable<*> = ((chat.store as ChatStore).cacheProvider.get() as ChatCache)
            .subjects.computeIfAbsent(orderId, SubjectFactory(17)) as Subject<*>
        val unreadObserver = LambdaObserver(ControllerCallback(this, 14), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        unreadMessages.subscribe(unreadObserver)
        // The settings are read once as a snapshot at construction. Together with
        // eventHub.updates(), they feed the same callback (15).
        val settingsSnapshot: Single<*> =
            Single.just((eventHub.source as SettingsHolder).settings.values.snapshot())
        val filteredSettings: Maybe<*> = settingsSnapshot.flatMapMaybe(DialogFilter(10))
        val mappedSettings: Maybe<*> = filteredSettings.map(DialogMapper(10))
        val settingsUpdates: Observable<*> = mappedSettings.flatMapObservable(Mappers(21))
        val settingsObserver = LambdaObserver(ControllerCallback(this, 15), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        settingsUpdates.subscribe(settingsObserver)
        val hubUpdates: Observable<*> = eventHub.updates()
        val hubUpdatesObserver = LambdaObserver(ControllerCallback(this, 15), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        hubUpdates.subscribe(hubUpdatesObserver)
        val hubChanges: Observable<*> = eventHub.changes()
        val hubChangesObserver = LambdaObserver(ControllerCallback(this, 6), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        hubChanges.subscribe(hubChangesObserver)
        val tracker = this.trackerSource
        val snapshot: Any? = client.snapshot
        // details is null when the client has no snapshot, and then tracker.observe is called with
        // a null tracking id.
        val details: OrderDetails?
        if (snapshot == null) {
            details = null
        } else {
            details = (snapshot as OrderSnapshot).details
        }
        val tracking: Observable<*> = tracker.observe(if (details == null) null else details.trackingId)
        val trackingEvents: Observable<*> = tracking.filter(ControllerCallback(this, 7))
        val trackingFiltered: Observable<*> = trackingEvents.mapOptional(Filters(21))
        // Filtered tracking values go straight to the map through MapUpdate, bypassing the
        // controller.
        val trackingObserver = LambdaObserver(MapUpdate(routeMap, 26), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        trackingFiltered.subscribe(trackingObserver)
        // A BehaviorSubject replays its latest value on subscribe, so a known driver location
        // arrives immediately.
        val driverLocations: Observable<*> =
            ((coreHolder.b as AppCore).graph.driverState as DriverStateHolder).store.driver.locationUpdates as BehaviorSubject<*>
        val locationObserver = LambdaObserver(ControllerCallback(this, 8), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        driverLocations.subscribe(locationObserver)
        val linkedUpdates: Observable<*> = driverSession.linkedOrderUpdates
        val linkedObserver = LambdaObserver(ControllerCallback(this, 9), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        linkedUpdates.subscribe(linkedObserver)
        disposables.addAll(
            orderUpdatesObserver,
            unreadObserver,
            settingsObserver,
            hubUpdatesObserver,
            hubChangesObserver,
            trackingObserver,
            locationObserver,
            linkedObserver
        )
        viewModel.setListener(ScreenListener(this, 2))
    }

    /**
     * Branches on the ordinal of the event's type. Reordering that enum changes which branch runs
     * for a given tap.
     */
    override fun onEvent(event: UiEvent) {
        val ordinal = ((event as DriverOnTheWayEvent).type as DriverOnTheWayEventType).ordinal
        val map = this.routeMap
        val cancellation = this.cancellation
        val order = this.order
        when (ordinal) {
            0 -> {
                close()
                return
            }
            1 -> {
                setDetailsExpanded(!detailsExpanded)
                return
            }
            2 -> {
                // Reads the map's current traffic flag, flips it, and tells the view the new
                // value.
                val trafficEnabled = !map.traffic.value
                map.setTrafficEnabled(trafficEnabled)
                update(WaitingOn.SHOW_TRAFFIC, trafficEnabled)
                return
            }
            3 -> {
                val index = order.nextPointIndex
                // Gives an empty Maybe when nextPointIndex is outside 0 until pointCount. For
                // example, with -1 or with a value equal to pointCount, no navigation starts.
                val nextPoint: Maybe<*> = Maybe.fromOptional(java.util.Optional.ofNullable(if (index >= 0 && index < order.pointCount()) order.point(order.nextPointIndex) else null))
                val mappedPoint: Maybe<*> = nextPoint.mapOptional(Filters(20))
                disposables.addAll(mappedPoint.flatMapObservable(ControllerCallback(this, 2)).subscribe())
                return
            }
            4 -> {
                // Both cancellation branches share dismiss action 1 and differ only in the confirm
                // action (2 for this order, 3 for the linked one).
                val dismissAction = ControllerAction(this, 1, 0.toByte())
                val confirmAction = ControllerAction(this, 2, 0.toByte())
                (cancellation.controller as DriverOnTheWayController).optionalView()
                    .ifPresent(ViewAction(cancellation, dismissAction, confirmAction, 3))
                return
            }
            5 -> {
                // Requires a linked cancellation flow to be present. The !! throws when there is
                // none.
                val linked = this.linkedCancellation!!
                val dismissAction = ControllerAction(this, 1, 0.toByte())
                val confirmAction = ControllerAction(this, 3, 0.toByte())
                (linked.controller as DriverOnTheWayController).optionalView()
                    .ifPresent(ViewAction(linked, dismissAction, confirmAction, 3))
                return
            }
            6 -> {
                val launcher = this.dialogLauncher
                val data: OrderData? = order.data()
                // link stays null when the order has no data or no custom integration.
                // IntegrationLink then receives null.
                var link: String? = null
                if (data != null) {
                    val integration: CustomIntegration? = data.info.customIntegration
                    if (integration != null) {
                        link = integration.link
                    }
                }
                val request = IntegrationLink(link)
                disposables.addAll(launcher.show(this, LinkDialog(1, launcher, request), LinkDialogResult(launcher, 3)).subscribe())
                return
            }
            7 -> {
                val launcher = this.dialogLauncher
                val data: OrderData? = linkedOrder!!.data()
                var link: String? = null
                if (data != null) {
                    val integration: CustomIntegration? = data.info.customIntegration
                    if (integration != null) {
                        link = integration.link
                    }
                }
                val request = IntegrationLink(link)
                disposables.addAll(launcher.show(this, LinkDialog(1, launcher, request), LinkDialogResult(launcher, 3)).subscribe())
                return
            }
            8 -> {
                // The swipe is disabled before the stage handles it. Event 14 or 15 with a false
                // payload turns it back on.
                setSwipeEnabled(false)
                stage!!.onSwipe()
                return
            }
            9 -> {
                Analytics.log("Order_Call")
                stage!!.onCall()
                return
            }
            10 -> {
                Analytics.log("Order_Call")
                // A call to the linked client goes through a confirmation request first, not
                // straight to the dialer.
                request(WaitingOn.REQUEST_CONFIRM_LINKED_CALL)
                return
            }
            11 -> {
                val phones = this.sosPhones
                if (phones.size == 1) {
                    dialer(phones[0] as String)
                    Analytics.logEvent("Trip_SOSCalled", EventOptions(Dispatch.INSTANTLY, 7))
                    return
                }
                // With three or more numbers, only the first two appear in the dialog.
                if (phones.size > 1) {
                    val launcher = this.dialogLauncher
                    val firstPhone = phones[0] as String
                    val secondPhone = phones[1] as String
                    disposables.addAll(
                        launcher.show(this, SosDialog(launcher, firstPhone, secondPhone, 0), SosDialogResult(launcher, 0)).subscribe()
                    )
                }
            }
            12 -> {
                openChat(order)
                return
            }
            13 -> {
                openChat(linkedOrder!!)
                return
            }
            14 -> {
                // A true payload completes the next point. A false payload only re-enables the
                // swipe.
                if (event.payload as Boolean) {
                    completePoint()
                    return
                }
                setSwipeEnabled(true)
                return
            }
            15 -> {
                if (event.payload as Boolean) {
                    // A true payload asks for the move to REVIEW_SUMMARY.
                    requestStatusChange(StatusChange(OrderStatus.REVIEW_SUMMARY, null))
                    return
                }
                setSwipeEnabled(true)
                return
            }
            16 -> {
                // Resends the change stored by event 24, now marked confirmed. It throws if event
                // 24 never stored one.
                val change = pendingStatusChange!!
                change.confirmed = true
                requestStatusChange(change)
                return
            }
            17 -> {
                val change = pendingLinkedStatusChange!!
                change.confirmed = true
                requestLinkedStatusChange(change)
                return
            }
            18, 19 -> {
                // Events 18 and 19 do nothing without a linked order. Otherwise they dismiss it,
                // drop it from the map and redraw the views.
                val linked: BaseOrder? = linkedOrder
                if (linked != null) {
                    linked.dismiss()
                    linkedOrder = null
                    map.setLinkedOrder(null)
                    updateOrderViews()
                    return
                }
            }
            20 -> {
                linkedOrder!!.dismiss()
                return
            }
            21 -> {
                requestStatusChange(StatusChange(OrderStatus.TRANSFERRING, null))
                return
            }
            22 -> {
                customerCalled = true
                callRequested = true
                // callRequested mirrors customerCalled for the Java steps.
                dialer(order.client.phone())
                return
            }
            23 -> {
                val linked = linkedOrder
                if (linked != null) {
                    dialer(linked.client.phone())
                    return
                }
            }
            24 -> {
                val action = event.payload as StatusAction
                // An action with no target status is ignored.
                val target: OrderStatus? = StatusActions.targetStatus(action)
                if (target != null) {
                    pendingStatusChange = StatusChange(target, action)
                    requestStatusChange(StatusChange(target, action))
                    return
                }
            }
            25 -> {
                val action = event.payload as StatusAction
                val target: OrderStatus? = StatusActions.targetStatus(action)
                if (target != null) {
                    pendingLinkedStatusChange = StatusChange(target, action)
                    requestLinkedStatusChange(StatusChange(target, action))
                    return
                }
            }
            26 -> {
                cancellation.start(order.status())
                return
            }
            27 -> {
                val linked = linkedOrder
                if (linked != null) {
                    val linkedFlow = this.linkedCancellation
                    if (linkedFlow != null) {
                        linkedFlow.start(linked.status())
                        return
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stops everything the screen started before the base class tears down: first the stage, then
     * the map, tracker, pending requests and taximeter.
     */
    override fun onDestroy() {
        stage!!.onDestroy()
        val map = this.routeMap
        // The map is flagged destroyed before its subscription and layers are dropped.
        map.destroyed = true
        Disposer.dispose(map.subscription)
        map.layers.clear()
        val refreshTask: RepeatingTask = map.refreshTask
        // Callbacks are removed only for a scheduled task, and the flag is then cleared so the
        // task's state matches the handler.
        if (refreshTask.scheduled) {
            map.handler.removeCallbacks(refreshTask)
            refreshTask.scheduled = false
        }
        val tracker = this.tripTracker
        // The tracker's location watcher, update task and connection are all stopped, unlike
        // onViewDetached, which only pauses the connection.
        tracker.watcher.stop()
        tracker.handler.removeCallbacks(tracker.updateTask)
        tracker.connection.close()
        Disposer.dispose(statusRequest)
        Disposer.dispose(pointCompletion)
        Disposer.dispose(linkedStatusRequest)
        Disposer.dispose(pendingObserver)
        // taximeter is null when no view ever started it. The safe calls then skip both steps.
        taximeter?.disposables?.dispose()
        taximeter?.stateUpdater?.reset()
        super.onDestroy()
    }

    override fun onViewAttached(view: ScreenView) {
        attachView(view as DriverOnTheWayView)
    }

    /**
     * Detaching the view unbinds the map and pauses the tracker only if it was active. active is
     * cleared so a later detach does not pause it twice.
     */
    override fun onViewDetached(view: ScreenView) {
        routeMap.attach(null)
        val tracker = this.tripTracker
        if (tracker.active) {
            tracker.connection.pause()
            tracker.watcher.stop()
            tracker.active = false
        }
    }

    /**
     * A window attach takes the same attachView path as a view attach, so both must be a
     * DriverOnTheWayView.
     */
    override fun onWindowAttached(window: ScreenWindow) {
        attachView(window as DriverOnTheWayView)
    }

    override fun onWindowDetached(window: ScreenWindow) {
        routeMap.attach(null)
        val tracker = this.tripTracker
        if (tracker.active) {
            tracker.connection.pause()
            tracker.watcher.stop()
            tracker.active = false
        }
    }

    /**
     * Fills the lateinit dependencies from this screen's graph and its parent graph. Each
     * checkNotNullFromComponent throws NullPointerException when a provider returns null.
     */
    override fun inject(graph: ScreenGraph) {
        val dialogModule = graph.dialogModule as DialogModule
        val launcher = dialogModule.dialogLauncher()
        Preconditions.checkNotNullFromComponent(launcher)
        // dialogModule.dialogLauncher() is called twice (here and for dialogLauncher). Whether
        // both calls give one instance depends on the module.
        dialogs = launcher
        val parent = graph.parent as ScreenGraph
        val core = parent.coreProvider.get() as AppCore
        Preconditions.checkNotNullFromComponent(core)
        coreHolder = com.google.android.gms.common.api.internal.t_2(core, 29)
        eventHub = graph.eventHub()
        chatRepository = (graph.chatGraph as ScreenGraph).chatRepository()
        trackerSource = graph.trackerProvider.get() as TrackerSource
        addressFormatter = graph.addressProvider.get() as AddressFormatter
        val positions = parent.positionProvider.get() as PositionSource
        Preconditions.checkNotNullFromComponent(positions)
        positionSource = positions
        val rxScheduler: Scheduler = parent.scheduler()
        Preconditions.checkNotNullFromComponent(rxScheduler)
        scheduler = rxScheduler
        val phoneDialer: Dialer = parent.dialer()
        Preconditions.checkNotNullFromComponent(phoneDialer)
        dialer = phoneDialer
        val trackerApi = graph.trackerApiProvider.get() as TrackerApi
        // The trip source wraps the tracker API from this graph.
        tripSource = TripSource(trackerApi, 0)
        val orderDialogLauncher = dialogModule.dialogLauncher()
        Preconditions.checkNotNullFromComponent(orderDialogLauncher)
        dialogLauncher = orderDialogLauncher
    }

    /**
     * Keeps the flag and the view in step. The swipe label only reflects the change on the next
     * updateSwipeValue.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        update(WaitingOn.ENABLE_SWIPE_ACTION, enabled)
    }

    /**
     * Opens the in-app chat dialog when the order has data with chat enabled. Otherwise it falls
     * back to the system SMS app for the client's number, but only while a view is attached.
     */
    fun openChat(chatOrder: ActiveOrder) {
        val data: OrderData? = chatOrder.data()
        if (data != null && data.chatEnabled) {
            Analytics.log("Chat_IconTap")
            val launcher = this.dialogLauncher
            disposables.addAll(launcher.show(this, ChatDialog(launcher, chatOrder, 2), ChatDialogResult(launcher, 28)).subscribe())
            return
        }
        val screenView = view() as DriverOnTheWayView?
        if (screenView != null) {
            val phone = chatOrder.client.phone()
            val activity = screenView as DriverOnTheWayActivity
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            // Uri.fromParts builds an sms: URI with the phone as its scheme-specific part.
            intent.setData(Uri.fromParts("sms", phone, null))
            IntentLauncher.launch(activity, intent, 2131820670)
        }
    }

    /**
     * Runs on each view or window attach and rebinds everything tied to the view. The route list
     * goes to the points adapter, then the map and traffic state, and the tracker starts if its
     * auto-start preference is on. It then refreshes the order views and starts the taximeter.
     */
    fun attachView(screenView: DriverOnTheWayView) {
        screenLock.setEnabled(false)
        val map: BaseMap = this.routeMap
        (screenView as? DriverOnTheWayActivity)?.pointsAdapter?.value?.routeList = routeList
        // The map is attached before the traffic flag is pushed, so the view shows the map's
        // current state.
        map.attach(screenView)
        val trafficEnabled = map.traffic.value
        update(WaitingOn.SHOW_TRAFFIC, trafficEnabled)
        val tracker = this.tripTracker
        if ((tracker.preferences.value as TrackingPreferences).autoStart.value as Boolean) {
            tracker.start()
        }
        updateOrderViews()
        startTaximeter(screenView)
    }

    /**
     * Starts the trip's taximeter (once) over the page's fare, distance, time and notice lines, in the page's view of
     * the order details; its help button has no view on the page (no layout gives one), so it is bound to none.
     */
    fun startTaximeter(screenView: DriverOnTheWayView) {
        // Returns without starting anything unless the view is an activity whose screen model
        // delegates to a DriverOnTheWayFeature.
        val feature = ((screenView as? DriverOnTheWayActivity)?.screenModel as? app.feature.BaseFeature)?.super_delegate
            as? app.driver2.DriverOnTheWayFeature ?: return
        // The taximeter is built on the first attach only. Later attaches call start on the same
        // instance.
        if (taximeter == null) {
            // line(id) gives a function that wraps the activity's view with that id as a
            // TextViewField. none always yields null, for the toolbar presenter's two slots.
            val line = { id: Int -> java.util.function.Function<Any?, Any?> { app.map.view.TextViewField(it as DriverOnTheWayActivity, id) } }
            val none = java.util.function.Function<Any?, Any?> { null }
            val scope = app.tasks.ModuleScope(app.screens.ToolbarPresenter(app.state.StateMapBuilder(1, false), none, none),
                app.screens.SimplePresenter(feature, line(com.lanviren.taxi.driver.R.id.on_the_way_meter_distance)),
                app.screens.ModePresenter(feature, line(com.lanviren.taxi.driver.R.id.on_the_way_meter_time)),
                app.screens.ModePresenter(feature, line(com.lanviren.taxi.driver.R.id.on_the_way_fare_text)),
                app.screens.SimplePresenter(feature, line(com.lanviren.taxi.driver.R.id.on_the_way_meter_notice)))
            taximeter = TaximeterControl(scope, session, this, messageBus, order)
        }
        taximeter!!.start()
    }

    /**
     * At most one completion runs at a time: a call made while pointCompletion is live returns at
     * once.
     */
    fun completePoint() {
        val running = pointCompletion
        if (running != null && !running.isDisposed()) {
            return
        }
        // The progress flag and the disabled swipe are set before the request. The doFinally
        // listener runs once the request ends, whether it completes or fails.
        setInProgress(true)
        setSwipeEnabled(false)
        val order = this.order
        // The index is captured now, so a change of nextPointIndex during the request does not
        // change which point is completed.
        val pointIndex = order.nextPointIndex
        val orderId: OrderId = order.data().orderId
        val location =
            ((coreHolder.b as AppCore).graph.driverState as DriverStateHolder).store.driver.location as GeoPoint
        val positions = this.positionSource
        val rxScheduler = this.scheduler
        val driverSession = this.session
        // Asks for the current location, starting from the driver's stored location. An error from
        // the check below is replaced by the value from LocationFilter(20), so completion still
        // proceeds.
        val currentLocation: Maybe<*> = LocationRequests.current(location, positions, rxScheduler)
        val checkedLocation: Maybe<Any> = currentLocation.map(DialogPredicate(13))
        val acceptedLocation: Maybe<*> = checkedLocation.onErrorReturn(LocationFilter(20))
        val completePointAction = CompletePointAction(pointIndex, driverSession, orderId)
        val completion: Completable = acceptedLocation.flatMapCompletable(completePointAction)
        val observeScheduler = this.scheduler
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        // Results are delivered on the injected scheduler before the finally and completion
        // listeners run.
        val observedCompletion: Completable = completion.observeOn(observeScheduler)
        val finishedCompletion: Completable = observedCompletion.doFinally(RequestListener(this, 0))
        val onComplete = RequestListener(this, 3)
        val onError = LoggerCallback(logger, 2)
        val observer = CallbackCompletableObserver(onError, onComplete)
        finishedCompletion.subscribe(observer)
        // CallbackCompletableObserver reports itself disposed after it completes or fails, which
        // frees the guard at the top for the next call.
        pointCompletion = observer
    }

    /**
     * Keeps both expanded flags and the route list's collapsed flag in step. When the collapsed
     * state actually changes, it tells the points adapter which rows appear or disappear.
     */
    fun setDetailsExpanded(detailsExpanded: Boolean) {
        this.detailsExpanded = detailsExpanded
        orderDetailsVisible = detailsExpanded
        val collapsed = !detailsExpanded
        val list = routeList
        if (list.collapsed != collapsed) {
            list.collapsed = collapsed
            val screenView = (list.controller as DriverOnTheWayController).view() as DriverOnTheWayView?
            if (screenView != null) {
                val listOrder = list.order as ActiveOrder
                val nextIndex = listOrder.nextPointIndex
                // The rows other than the next point form up to two ranges. For example, with 5
                // points and next index 2: (0,2) and (3,2). With next index 0 and 1 point there
                // are none, and no notification is sent.
                val afterNext = nextIndex + 1
                val remaining = listOrder.pointCount() - afterNext
                val ranges = ArrayList<Tuple<Int, Int>>(2)
                if (nextIndex > 0) {
                    ranges.add(Tuple(0, nextIndex))
                }
                if (remaining > 0) {
                    ranges.add(Tuple(afterNext, remaining))
                }
                if (!ranges.isEmpty()) {
                    if (!detailsExpanded) {
                        val activity = screenView as DriverOnTheWayActivity
                        // Removals and insertions are sorted with different RangeComparator modes,
                        // because each notification shifts the positions of the rows after it.
                        for (range in ranges.sortedWith(RangeComparator(2))) {
                            val start = range.first as Int
                            val count = range.second as Int
                            val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*> = (activity.pointsAdapter as Lazy<*>).value as RoutePointsAdapter
                            adapter.notifyItemRangeRemoved(start, count)
                        }
                    } else {
                        val activity = screenView as DriverOnTheWayActivity
                        for (range in ranges.sortedWith(RangeComparator(1))) {
                            val start = range.first as Int
                            val count = range.second as Int
                            val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*> = (activity.pointsAdapter as Lazy<*>).value as RoutePointsAdapter
                            adapter.notifyItemRangeInserted(start, count)
                        }
                    }
                }
            }
        }
        // Runs even when the collapsed state was already right, so the detail views always follow
        // detailsExpanded.
        updateDetailsViews()
    }

    /**
     * Starts the linked order's status request only when neither request is running. Otherwise the
     * change is dropped without notice.
     */
    fun requestLinkedStatusChange(change: StatusChange) {
        val request = statusRequest
        if (request == null || request.isDisposed()) {
            val linkedRequest = linkedStatusRequest
            if (linkedRequest == null || linkedRequest.isDisposed()) {
                linkedRequestedStatus = change.target as OrderStatus
                // Needs a linked order. Its id and current status are read at call time.
                val orderId: OrderId = linkedOrder!!.data().orderId
                val currentStatus = linkedOrder!!.status()
                val location = this.driverLocation
                val positions = this.positionSource
                val rxScheduler = this.scheduler
                val driverSession = this.session
                val changeRequest =
                    StatusChangeRequest(driverSession, orderId, currentStatus, change, location, positions, rxScheduler)
                // Single.defer builds the request only on subscribe, which is when callback 5
                // fires and the location lookup starts.
                val deferred: Single<*> = Single.defer(changeRequest)
                val withCallback: Single<*> = deferred.doOnSubscribe(ControllerCallback(this, 5))
                // The listener runs after the request succeeds or fails. The handler takes
                // successes, and errors go to RxJava's global error handler.
                linkedStatusRequest = withCallback.doAfterTerminate(RequestListener(this, 2))
                    .subscribe(linkedStatusResultHandler, Functions.ON_ERROR_MISSING)
                return
            }
        }
    }

    /**
     * For example, with 4 points and next index 1: setNextPointIndex(3) moves to 3 and refreshes.
     * A value of 4, or 1 again, is ignored. A value of -2 sets 0 without any refresh.
     */
    fun setNextPointIndex(index: Int) {
        val order = this.order
        if (order != null) {
            if (index < 0) {
                order.nextPointIndex = 0
                return
            }
            if (index < order.pointCount() && index != order.nextPointIndex) {
                order.nextPointIndex = index
                val screenView = view() as DriverOnTheWayView?
                if (screenView != null) {
                    (((screenView as DriverOnTheWayActivity).pointsAdapter as Lazy<*>).value as RoutePointsAdapter).refresh()
                }
                refresh(true, "onNextPointChanged")
                // The camera moves only while the screen is shown. It refits to the bounds of all
                // the points the map collects.
                if (isShown()) {
                    val map = this.routeMap
                    map.updateMarkers()
                    map.setCameraMode(1)
                    val points = LinkedList<Any?>()
                    map.collectPoints(points)
                    map.showBounds(Bounds.of(points), true, true)
                }
            }
        }
    }

    /**
     * The same guard and request chain as requestLinkedStatusChange, for this order. Its results
     * go to statusResultHandler and its end to listener 1.
     */
    fun requestStatusChange(change: StatusChange) {
        val request = statusRequest
        if (request == null || request.isDisposed()) {
            val linkedRequest = linkedStatusRequest
            if (linkedRequest == null || linkedRequest.isDisposed()) {
                // requestedStatus is recorded before subscribing, so the subscribe callback can
                // already read it.
                requestedStatus = change.target as OrderStatus
                val order = this.order
                val orderId: OrderId = order.data().orderId
                val currentStatus = order.status()
                val location = this.driverLocation
                val positions = this.positionSource
                val rxScheduler = this.scheduler
                val driverSession = this.session
                val changeRequest =
                    StatusChangeRequest(driverSession, orderId, currentStatus, change, location, positions, rxScheduler)
                val deferred: Single<*> = Single.defer(changeRequest)
                val withCallback: Single<*> = deferred.doOnSubscribe(ControllerCallback(this, 3))
                statusRequest = withCallback.doAfterTerminate(RequestListener(this, 1))
                    .subscribe(statusResultHandler, Functions.ON_ERROR_MISSING)
                return
            }
        }
    }

    /**
     * The stage refreshes first, so it can read the new flag before the view's progress indicator
     * changes.
     */
    fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
        val currentStage = stage
        if (currentStage != null) {
            currentStage.refresh()
        }
        update(WaitingOn.SHOW_PROGRESS, inProgress)
    }

    /**
     * The general badge is the OR of both flags. For example, linked unread only gives true,
     * false, true for the three events.
     */
    fun updateUnreadMessages() {
        val anyUnread: Boolean = hasUnreadOrderMessages || hasUnreadLinkedMessages
        update(WaitingOn.SHOW_UNREAD_MESSAGE, anyUnread)
        val orderUnread: Boolean = hasUnreadOrderMessages
        update(WaitingOn.SHOW_ORDER_UNREAD_MESSAGE, orderUnread)
        val linkedUnread: Boolean = hasUnreadLinkedMessages
        update(WaitingOn.SHOW_LINKED_ORDER_UNREAD_MESSAGE, linkedUnread)
    }

    /**
     * Pushes status, customer info and the linked customer info, which is null without a linked
     * order. It then resyncs the map with the order and refreshes the stage and details.
     */
    fun updateOrderViews() {
        val order = this.order
        val currentStatus = order.status()
        update(WaitingOn.SHOW_ORDER_STATUS, currentStatus)
        val screenView = view() as DriverOnTheWayView?
        if (screenView != null) {
            (((screenView as DriverOnTheWayActivity).pointsAdapter as Lazy<*>).value as RoutePointsAdapter).refresh()
        }
        // hasNote is true only for a non-empty note, and the Java name hasCustomerNote copies it.
        hasNote = Strings.isNotEmpty(order.note())
        hasCustomerNote = hasNote
        update(WaitingOn.SHOW_CUSTOMER_INFO, order)
        update(WaitingOn.SHOW_LINKED_CUSTOMER_INFO, linkedOrder)
        val map = this.routeMap
        val newStatus = order.status()
        val shownOrder: ActiveOrder? = map.order
        // The camera resets only when the map already shows this order and its status has changed
        // to one of these two. ARRIVED and TRANSFERRING match the pickup and ride stages chosen in
        // init.
        if (shownOrder === order && mapStatus != newStatus) {
            val ordinal = newStatus.ordinal
            if (ordinal == OrderStatus.ARRIVED.ordinal || ordinal == OrderStatus.TRANSFERRING.ordinal) {
                map.setCameraMode(map.defaultCameraMode())
            }
        }
        // mapStatus is updated on every call, so the camera resets once per status change and not
        // on each refresh.
        mapStatus = newStatus
        map.order = order
        map.updateMarkers()
        map.redraw(true, true)
        stage!!.refresh()
        updateDetailsViews()
    }

    /**
     * While the swipe is disabled and a non-negative countdown exists, the label is that countdown
     * plus one second. For example, 4500 ms goes to the formatter as 5500 ms. Otherwise the
     * stage's label is used, or null when there is no stage.
     */
    fun updateSwipeValue() {
        val remaining: Long? = remainingMillis
        val label: String?
        if (!swipeEnabled && remaining != null && remaining >= 0L) {
            label = formatters.durations().format(remainingMillis!! + 1000L)
        } else {
            val currentStage = stage
            label = if (currentStage != null) currentStage.swipeLabel() else null
        }
        update(WaitingOn.SET_SWIPE_VALUE, label)
    }

    fun updateDetailsViews() {
        stage!!.updateViews()
        val expanded = this.detailsExpanded
        val order = this.order
        var linkedIntegrationShown = false
        // The address block hides only when the details are collapsed, the opening status is
        // TRANSFERRING, and the order has exactly one point. With 2 points it stays visible.
        val showAddresses: Boolean =
            expanded || status != OrderStatus.TRANSFERRING || order.pointCount() != 1
        update(WaitingOn.SHOW_ADDRESS_CONTAINER, showAddresses)
        val showDetails: Boolean = this.detailsExpanded
        update(WaitingOn.SHOW_ORDER_DETAILS, showDetails)
        var linkedLink: String? = null
        val integrationShown: Boolean
        // The integration row needs expanded details and a non-empty link. A missing data or
        // integration object counts as an empty link.
        if (this.detailsExpanded) {
            val data: OrderData? = order.data()
            val integration: CustomIntegration? = if (data != null) data.info.customIntegration else null
            val link: String? = if (integration != null) integration.link else null
            if (Strings.isNotEmpty(link)) {
                integrationShown = true
            } else {
                integrationShown = false
            }
        } else {
            integrationShown = false
        }
        update(WaitingOn.SHOW_ORDER_CUSTOM_INTEGRATION, integrationShown)
        val showLinked: Boolean
        // The linked block shows only for a linked order with expanded details, and its
        // integration row also needs a non-empty link.
        if (linkedOrder != null && this.detailsExpanded) {
            showLinked = true
        } else {
            showLinked = false
        }
        update(WaitingOn.SHOW_LINKED_ORDER, showLinked)
        if (showLinked) {
            val linkedData: OrderData? = linkedOrder!!.data()
            if (linkedData != null) {
                val integration: CustomIntegration? = linkedData.info.customIntegration
                if (integration != null) {
                    linkedLink = integration.link
                }
            }
            if (Strings.isNotEmpty(linkedLink)) {
                linkedIntegrationShown = true
            }
        }
        update(WaitingOn.SHOW_LINKED_CUSTOM_INTEGRATION, linkedIntegrationShown)
    }

    // ---- The screen under the names its Java steps read it by: see the fields before init. ----

    fun setOrderDetailsVisible(visible: Boolean) {
        // The remaining methods under Java names only delegate. confirmCompletion keeps
        // completePoint's single-run guard.
        setDetailsExpanded(visible)
    }

    fun setNextPoint(index: Int) {
        setNextPointIndex(index)
    }

    fun confirmCompletion() {
        completePoint()
    }

    /** The order while it is running (search, assigned or in progress); null once it has ended. */
    fun getActiveOrder(): ActiveOrder? = if (order.isActive()) order else null

    fun updateSwipeLabel() {
        // Copies the timer's value into remainingMillis and rebuilds the label, so the view shows
        // the countdown the timer set.
        remainingMillis = swipeValueMillis
        updateSwipeValue()
    }

    fun selectScheduledJob(position: Int) {
        selectedJob = position
    }

    /** Map work that needs the location permission asks for it; once granted the map is drawn again. */
    fun requestLocationPermission() {
        // Without a permission requester, the method returns and nothing is asked.
        val permissions = context.permissionRequester() ?: return
        permissions.requestPermission(app.logging.Permission.LOCATION, Runnable { routeMap.redraw(true, false) }, null, null)
    }

    /**
     * The trip page's view: the order details presenter (app.driver2) over the page's widgets; it shows the
     * screen's order events and sends the driver's taps back as the screen's events.
     */
    override fun createView(context: app.model.OrderInfo): app.view.ScreenView = app.driver2.OrderDetailsPresenter(context, host.serviceGraph)

    override fun createViewModel(args: ViewModelArgs): ScreenViewModel {
        // Returns the DriverOnTheWayViewModel type that init and tripTracker cast viewModel to.
        return DriverOnTheWayViewModel(args, driverSession().viewModelFactory)
    }
}
