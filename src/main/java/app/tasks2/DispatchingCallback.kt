/*
 * Implements, in one class, the small callbacks that payment, trip, tracking, DNS, connection-loop
 * and window-insets code hand to RxJava, AndroidX and Firebase. The kind chosen at construction
 * picks the branch inside each interface method, and first and second carry the two values that
 * branch casts and uses. An instance only works when called through the interface its kind was
 * built for, while release, apply(observer), create and test ignore kind altogether. Several
 * branches build further instances of this class (kinds 12, 14, 21 and 22) to chain Rx steps, so
 * one callback can schedule another. A wrong kind or value type shows up only as a cast failure at
 * call time.
 */
package app.tasks2

import android.os.Trace
import android.view.View
import android.view.ViewGroup
import app.accounts.AddedAccount
import app.actions.ActionRunner
import app.actions.ObserverWrapper
import app.protocol.Message
import app.api.Identifier
import app.api.Location2
import app.api.Place
import app.api.RouteSegment
import app.common.ConnectionGate
import kotlin.Unit as UnitValue
import app.core.DependencyHolder
import app.core.PaymentMethodStep
import app.fetch.PaymentOrchestrator
import crypto.Encrypter as CipherProvider
import loglevel.LogLevel
import app.dns.AccountRequestHandler
import dns.client.DnsComponents
import dns.client.PaymentAccountClient
import app.driver.BaseScreen
import app.driver.DriverPaymentController
import app.driver.GeocodeHandler
import app.driver.PaymentControllerAction
import app.driver.PaymentPresenter2
import app.driver.TrackingController
import app.driver3.DriverSessionViewModel
import app.events.BalanceAction as EventKind
import app.fees.FeeCheckResult
import app.fees.FeeConfirmation
import crypto.Encrypter
import app.driver.offer.IncomingOfferPresenter as RouteBuilder
import app.info.AppInfo
import app.init.TripState
import app.logging.ErrorConsumer
import logging.Logger
import app.map.MapHelper
import io.reactivex.rxjava3.functions.Function as MapOperator
import app.api.Currency
import app.messages.FeeCheckResponse
import app.messages.PaymentAccount
import app.messages.PaymentMethod
import app.messages.PaymentMethodRequest
import app.messages.PaymentMethodType
import app.messages.PaymentRequestValue
import app.messages.PaymentResponse
import app.messages.PaymentResult
import app.messages.AccountGroup as PaymentSettings
import app.fetch.PaymentState
import app.messages.OfferStatus as PaymentStatus
import app.messages.ConfigValue as ProfileRef
import app.messages.TokenRef
import app.messages.UserLocation
import app.notify.PaymentStatusAction
import app.payment.Merchant
import app.payment.PaymentOption
import app.payment.PaymentSource
import app.topup.TopUpArgs
import app.payment2.CardMethod
import app.cards.PaymentDetails
import app.routing.RouteResult
import app.signin.MessageFormatter as BasePresenter
import app.state.SettingsState
import app.state.StateListener
import app.storage.Credentials as KeyValueStore
import app.sync.ConnectionHandler
import app.sync.ConnectionLoop
import app.sync.Job
import app.sync.LoopLogMessage
import app.fetch.RetryPolicy
import app.util.TextJoiner
import app.trips.ActiveTrip
import app.tripflow.TripScreen
import app.ui.InsetsHandler
import app.util.EventSerializer
import app.geo.LocationUtils
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.function.Consumer
import java.util.function.Supplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableOperator
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Shared callback whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : io.reactivex.rxjava3.functions.Consumer<Any>, Function<Any, Any>, ComponentFactory<Any?>, StateListener, Predicate<Any>, CompletableOperator, OnApplyWindowInsetsListener {

    /**
     * Kind 23 lets the target view handle the insets first and then reports a bottom difference.
     * Kind 24 hands one inset type set to a callback, and every other kind passes the insets to an
     * InsetsHandler. Kind 24 and the default both return the incoming insets untouched, so
     * dispatch to child views goes on.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {

            23 -> {
                val target = first as View?
                val callback = second as Function1<Any?, Any?>
                // The target view applies the insets through its own listener or default handling
                // before the callback runs; a null target throws here.
                val applied = ViewCompat.onApplyWindowInsets(target!!, insets)
                val typeInsets = insets.getInsets(16)
                val baseInsets = insets.getInsets(519)
                // Reports how far the bottom inset of mask 16 reaches beyond that of mask 519. For
                // example, bottoms of 300 and 100 give 200, equal bottoms give 0, and the result
                // is negative when the second is larger.
                callback.invoke(typeInsets.bottom - baseInsets.bottom)
                // When the applied result is consumed, the shared constant CONSUMED is returned
                // instead of the applied insets.
                if (applied.isConsumed) WindowInsetsCompat.CONSUMED else applied
            }

            24 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val target = second as View?
                val typeInsets = insets.getInsets(647)
                // The callback gets the view and the Insets of mask 647, not the whole
                // WindowInsetsCompat.
                callback.invoke(target, typeInsets)
                insets
            }

            else -> {
                val handler = first as InsetsHandler
                val container = second as ViewGroup?
                handler.invoke(container, insets)
                insets
            }
        }
    }

    /**
     * Consumer entry, by kind: 0 reacts to a card payment result, 7 refreshes a screen's profile,
     * 8 turns a payment response into dialog events, 9 pays an order after confirmation, and 28
     * follows a location permission answer. Any other kind archives a message when an error
     * arrives.
     */
    override fun accept(value: Any) {
        when (kind) {

            0 -> {
                val holder = first as InfoHolder
                val method = second as CardMethod
                val result = value as PaymentResult?
                val notifier = holder.handler
                // Only an OK result acts; any other result, or null, is ignored.
                if (result == PaymentResult.OK) {
                    val status = (method.value as PaymentDetails).offerStatus
                    // Mode 2 goes to the status action when the offer is neither accepted nor
                    // pending acceptance, and mode 1 otherwise. Either way the action runs once,
                    // as soon as its Completable is subscribed.
                    if (status != PaymentStatus.ACCEPTED && status != PaymentStatus.ACCEPTED_PENDING) {
                        val action = PaymentStatusAction(notifier, method, 2)
                        Completable.fromAction(action).subscribe()
                    } else {
                        val action = PaymentStatusAction(notifier, method, 1)
                        Completable.fromAction(action).subscribe()
                    }
                }
            }

            7 -> {
                val screen = first as BaseScreen
                val viewModel = second as DriverSessionViewModel
                // The emitted Unit is only a trigger; the value copied is whatever profile the
                // view model holds at that moment.
                val event = value as UnitValue?
                screen.resultFields = viewModel.driverProfile as ProfileRef?
            }

            8 -> {
                val presenter: BasePresenter = first as PaymentPresenter2
                val source = second as PaymentSource?
                val response = value as PaymentResponse
                // Ordinal 0 of the response state kind leads to the success events, ordinal 2 to
                // the error events, and any other ordinal sends nothing.
                val ordinal = response.state.kind.ordinal
                val hideDialog = EventKind.HIDE_PAYMENT_PROCESSING_DIALOG
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        // In both the error and success paths the hide event is sent twice before
                        // the result event.
                        presenter.sendEvent(hideDialog)
                        presenter.sendEvent(hideDialog)
                        presenter.sendEvent(EventKind.SHOW_PAYMENT_ERROR)
                    }
                } else {
                    // The source passed with the success event is the one captured when the
                    // callback was built, not one taken from the response.
                    presenter.sendEvent(hideDialog)
                    presenter.sendEvent(hideDialog)
                    presenter.sendEventWithArgs(EventKind.SHOW_PAYMENT_SUCCESS, source)
                }
            }

            9 -> {
                val controller = first as DriverPaymentController
                val token = second as TokenRef?
                val text = value as String?
                controller.confirmed = true
                // The order is marked confirmed and progress is shown before the request starts,
                // so the screen state changes even if payOrder later fails.
                controller.setProgress(true)
                // The entered text and captured token go, with the current order state, to the
                // payment service; the returned Completable does nothing until it is subscribed
                // below.
                val completable = controller.paymentService.payOrder(controller.orderState, token, text)
                val onError = ErrorConsumer(0)
                val onComplete = PaymentControllerAction(controller, 1)
                // The observer takes the error handler first and the completion action second; on
                // completion the controller action of mode 1 runs.
                val observer = CallbackCompletableObserver(onError, onComplete)
                completable.subscribe(observer)
                val added = arrayOf<Disposable>(observer)
                // Adding the observer to the controller's composite means disposing that composite
                // cancels a payment still in flight.
                controller.disposables.addAll(*added)
            }

            28 -> {
                val tripState = first as TripState
                val consumer = second as Consumer<Any?>
                val granted = value as Boolean?
                if (ContextCompat.checkSelfPermission(tripState.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // checkSelfPermission returns 0 for granted, so locationReady completes only
                    // when fine location really is granted, whatever the emitted value says.
                    tripState.locationReady.onComplete()
                }
                // The consumer gets the emitted answer, true, false or null, whether or not the
                // permission check passed.
                consumer.accept(granted)
            }

            else -> {
                // Kinds not listed above land here: when an error arrives, the message captured at
                // creation is appended to a persisted archive.
                val holder = first as DependencyHolder
                val message = second as Message?
                val error = value as Throwable?
                val store = holder.dependency as KeyValueStore?
                if (store != null) {
                    // Read and serialization failures are caught here, so a failed archive write
                    // never reaches the Rx error path.
                    try {
                        // Entries are joined with ':::' and the first entry is stored alone, so an
                        // archive holding A becomes A:::B after the next message.
                        val archived = store.read("api_server_events_archive")
                        val serialized = EventSerializer.serialize(message)
                        store.putString(
                            "api_server_events_archive",
                            if (archived != null) "$archived:::$serialized" else serialized
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Function entry: each kind maps one emitted value to a result or to a further Rx source
     * (Completable, Single, Maybe or Optional) for the caller to chain. Any unlisted kind builds a
     * route service action.
     */
    override fun apply(value: Any): Any {
        return when (kind) {

            1 -> {
                // The query goes after the emitted base URL, joined as dns-query?dns= followed by
                // the query. The resolve call uses the request configuration shared by every
                // DnsComponents caller.
                val components = first as DnsComponents
                val query = second as String?
                val baseUrl = value as String?
                components.dnsClient.resolve(
                    TextJoiner.join(baseUrl, "dns-query?dns=", query),
                    DnsComponents.requestConfig
                )
            }

            2 -> {
                val handler = first as PaymentAccountClient
                val paymentMethod = second as PaymentMethod?
                val account = value as PaymentAccount?
                val added: AddedAccount?
                if (paymentMethod == PaymentMethod.BY_MTN) {
                    added = handler.mtnMapper.map(account) as AddedAccount?
                } else if (paymentMethod == PaymentMethod.BY_MPESA) {
                    added = handler.mpesaMapper.map(account) as AddedAccount?
                } else {
                    // MTN, M-Pesa and Orange Money each have their own mapper, and any other
                    // method, null included, throws RuntimeException. A mapper that returns null
                    // fails at the non-null assertion below.
                    if (paymentMethod != PaymentMethod.BY_ORANGE_MONEY) {
                        throw RuntimeException("Wrong added account answer")
                    }
                    added = handler.orangeMoneyMapper.map(account) as AddedAccount?
                }
                added!!
            }

            3 -> {
                val handler = first as AccountRequestHandler
                val paymentMethod = second as PaymentMethod?
                val requestValue = value as PaymentRequestValue
                // Only M-Pesa uses its own service; every other method, null included, goes to the
                // default service with the same request value.
                if (paymentMethod == PaymentMethod.BY_MPESA) {
                    handler.mpesaService.request(requestValue.value)
                } else {
                    handler.defaultService.request(requestValue.value)
                }
            }

            5 -> {
                // Kind 5 sends each job into the loop's own job stream or, when that stream is
                // absent, to the supplied operator.
                val level = LogLevel.TRACE
                val loop = first as ConnectionLoop
                val mapOperator = second as MapOperator<Any, Any>?
                val job = value as Job?
                val result: Completable?
                if (loop.jobs != null) {
                    // Log variant 1 marks the stream path. A job that is not ready is not emitted,
                    // yet the returned Completable still completes at once.
                    loop.logger.log(level, null, LoopLogMessage(loop, job, 1))
                    if (job!!.isReady()) {
                        loop.jobs.onNext(job)
                    }
                    result = Completable.complete()
                } else {
                    // Without a job stream the operator's Completable is returned, so the caller
                    // waits for that work; the job and the operator must both be non-null.
                    loop.logger.log(level, null, LoopLogMessage(loop, job, 2))
                    result = mapOperator!!.apply(job!!) as Completable?
                }
                result!!
            }

            6 -> {
                val handler = first as ConnectionHandler
                val supplier = second as Supplier<Any?>
                val error = value as Throwable?
                val fallback = supplier.get()
                // The supplier is read each time an error arrives, and the action is only built
                // here; it runs when the returned Completable is subscribed.
                val runner = ActionRunner(handler, fallback, error, 1)
                Completable.fromAction(runner)
            }

            11 -> {
                val holder = first as DependencyHolder
                val key = second as String?
                val state = value as PaymentState
                val provider = holder.dependency as CipherProvider?
                val payload = state.payload
                // The dependency must be the encrypter. Optional.of throws NullPointerException if
                // encrypt returns null, so this branch never yields an empty Optional.
                Optional.of((provider as Encrypter).encrypt(key, payload))
            }

            13 -> {
                val helper = first as MapHelper
                val settings = second as PaymentSettings
                val request = value as PaymentMethodRequest?
                val currency = settings.currency
                // The request becomes a one-item Maybe; a null request throws here.
                val source = Maybe.just(request!!)
                val check = PaymentMethodStep(helper, request)
                // One step instance acts as the filter and a second as the flatMap. A request that
                // fails the check therefore yields an empty Maybe and no option.
                val checked = source.filter(check)
                val step = PaymentMethodStep(helper, request)
                val mapped = checked.flatMap(step)
                // Kind 14 builds the option from the captured request and the settings' currency,
                // which is read once, when this branch runs.
                val toOption = DispatchingCallback(14, request, currency)
                mapped.map(toOption)
            }

            14 -> {
                // Every option field except the currency comes from the request captured at
                // creation, not from the emitted value.
                val request = first as PaymentMethodRequest
                val currency = second as Currency?
                val next = value as PaymentMethodRequest?
                PaymentOption(request.merchantId, currency, request.method, request.name, request.description)
            }

            15 -> {
                val helper = first as MapHelper
                val location = second as UserLocation
                val map = value as Map<Any?, Any?>?
                val methods = location.methods
                val single: Single<*>
                // A null or empty method list gives an empty list directly. Otherwise null entries
                // are skipped and the rest are filtered through test() by a kind-12 instance
                // holding the helper and the emitted map.
                if (methods != null && !methods.isEmpty()) {
                    val list = ArrayList<Any>()
                    val size = methods.size
                    var i = 0
                    while (i < size) {
                        val item = methods.get(i)
                        i++
                        if ((item as PaymentMethodType?) != null) {
                            list.add(item)
                        }
                    }
                    val observable = Observable.fromIterable(list)
                    val filter = DispatchingCallback(12, helper, map)
                    single = observable.filter(filter).toList()
                } else {
                    single = Single.just(Collections.EMPTY_LIST)
                }
                // Both paths end in the same GeocodeHandler mapping, built with the emitted map
                // and mode 5.
                val handler = GeocodeHandler(map, 5)
                single.map(handler)
            }

            16 -> {
                val trip = first as ActiveTrip
                val confirmation = second as FeeConfirmation
                val response = value as FeeCheckResponse
                val result: Maybe<*>
                // A successful check finishes the trip screen and completes without a value; the
                // trip object must be a TripScreen.
                if (response.success) {
                    (trip as TripScreen).finish()
                    result = Maybe.empty<Any>()
                } else {
                    // A required fee that has a value is stored on the confirmation before
                    // CONFIRM_FEE_REQUIRED is emitted. A required fee that is null, or any other
                    // failure, gives FAILED.
                    if (response.feeRequired) {
                        val fee = response.fee
                        if (fee != null) {
                            confirmation.fee = fee
                            return Maybe.just(FeeCheckResult.CONFIRM_FEE_REQUIRED)
                        }
                    }
                    result = Maybe.just(FeeCheckResult.FAILED)
                }
                result
            }

            17 -> {
                // Matching is left to the static findMatchingCard, given the captured id and the
                // emitted merchants.
                val orchestrator = first as PaymentOrchestrator
                val merchantId = second as Identifier?
                val merchants = value as Collection<Any?>?
                PaymentOrchestrator.findMatchingCard(merchantId, merchants)
            }

            18 -> {
                val orchestrator = first as PaymentOrchestrator
                val args = second as TopUpArgs
                val method = value as PaymentMethodType?
                if ((orchestrator.methods as Set<Any?>).contains(method)) {
                    // Only a method listed in the orchestrator's methods is stored on the shared
                    // args object and passed on; any other method becomes an
                    // IllegalArgumentException error.
                    args.selection = method
                    Maybe.just(args)
                } else {
                    Maybe.error<Any>(IllegalArgumentException("Unknown TopUpMethod."))
                }
            }

            19 -> {
                val orchestrator = first as PaymentOrchestrator
                val merchantId = second as Identifier?
                val merchants = value as Collection<Merchant>
                // The first merchant whose id equals the captured id wins; Objects.equals also
                // matches a null id against a null merchant id.
                for (merchant in merchants) {
                    val id = merchant.id
                    if (Objects.equals(merchantId, id)) {
                        return Maybe.just(merchant)
                    }
                }
                (orchestrator.log as Logger).warn("Can't find merchant by Id.")
                // When no merchant matches, a warning is logged and the Maybe completes empty
                // instead of failing.
                Maybe.empty<Any>()
            }

            21 -> {
                val unit = TimeUnit.MILLISECONDS
                val scheduler = first as Scheduler?
                val retry = second as Single<*>?
                val error = value as Throwable?
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // The error is not inspected: every failure waits 3000 ms (3 seconds) on the
                // captured scheduler, then switches to the retry source through GeocodeHandler.
                val timer = Single.timer(3000L, unit, scheduler!!)
                val handler = GeocodeHandler(retry)
                timer.flatMap(handler)
            }

            22 -> {
                val unit = TimeUnit.MILLISECONDS
                val scheduler = first as Scheduler?
                val completable = second as Completable
                val error = value as Throwable?
                val timer = Completable.timer(180000L, unit, scheduler!!)
                // After a 180000 ms (3 minute) wait, the completable is subscribed again with a
                // new kind-22 instance as its error handler. Each later failure therefore
                // schedules another 3 minute wait and retry, for as long as failures continue.
                val retry = DispatchingCallback(scheduler, completable)
                timer.andThen(completable.onErrorResumeNext(retry as Function<Throwable, Completable>))
            }

            26 -> {
                val origin = first as Location2?
                val destination = second as Place?
                val segment = (value as Optional<Any?>).orElse(null) as RouteSegment?
                val list: List<Place?>
                // With a route segment the list holds three places: origin, segment point and
                // destination; without one it holds two. A null origin stays in the list as a null
                // entry, so the size does not change.
                if (segment != null) {
                    val originPlace: Place?
                    if (origin == null) {
                        originPlace = null
                    } else {
                        // The origin place gets only a point; its label stays null.
                        val point = LocationUtils.toPoint(origin)
                        val created = Place()
                        created.point = point
                        created.label = null
                        originPlace = created
                    }
                    val location = segment.location
                    val details = segment.address
                    // A segment without an address gives a segment place with a null label.
                    val name = if (details != null) details.label else null
                    val places = arrayOfNulls<Place>(3)
                    places[0] = originPlace
                    val point = LocationUtils.toPoint(location)
                    val segmentPlace = Place()
                    segmentPlace.point = point
                    segmentPlace.label = name
                    places[1] = segmentPlace
                    places[2] = destination
                    // Arrays.asList returns a fixed-size list backed by the array, so callers
                    // can't add or remove places.
                    list = Arrays.asList(*places)
                } else {
                    var originPlace: Place? = null
                    if (origin != null) {
                        val point = LocationUtils.toPoint(origin)
                        val created = Place()
                        created.point = point
                        created.label = null
                        originPlace = created
                    }
                    list = Arrays.asList(originPlace, destination)
                }
                list
            }

            else -> {
                // Unlisted kinds run the route service action of mode 3, with the route result and
                // the captured location, when the returned Completable is subscribed.
                val info = first as AppInfo
                val location = second as Location2?
                val result = value as RouteResult?
                val service = info.routeService
                val runner = ActionRunner(service, result, location, 3)
                Completable.fromAction(runner)
            }
        }
    }

    /**
     * Runs on settings changes, whatever the kind. Tracking on starts the controller on every
     * call. Tracking off stops location and status updates once, and the running flag makes a
     * repeat call do nothing.
     */
    override fun release() {
        val controller = first as TrackingController
        // The tracking flag is read through the wrapper's source on every call and must hold a
        // non-null Boolean.
        if (((second as ObserverWrapper).source as SettingsState).trackingEnabled.value as Boolean) {
            controller.start()
            return
        }
        if (controller.running) {
            controller.locationUpdates.stop()
            controller.statusUpdates.stop()
            controller.running = false
        }
    }

    /**
     * As a CompletableOperator, this wraps each downstream observer with the gate and retry
     * policy, once per subscription, whatever the kind.
     */
    override fun apply(observer: CompletableObserver): CompletableObserver {
        val gate = first as ConnectionGate?
        val policy = second as RetryPolicy?
        return ObserverWrapper(gate, policy, observer)
    }

    override fun create(container: ComponentContainer): Any? {
        val name = first as String?
        val component = second as Component<*>
        try {
            // The trace section is named by first and closed in finally, so it ends even when the
            // component factory throws.
            Trace.beginSection(name!!)
            return component.getFactory().create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Acts as the kind-12 filter: a method passes only if the helper lists it. The two Apple Pay
     * types also need the matching PaymentMethod key in the captured map; for example,
     * BY_STRIPE_APPLE_PAY passes only when the map has PaymentMethod.BY_STRIPE_APPLE_PAY.
     */
    override fun test(value: Any): Boolean {
        val helper = first as MapHelper
        val methods = second as Map<Any?, Any?>
        val method = value as PaymentMethodType?
        return (helper.availableMethods as Set<Any?>).contains(method)
                && (method != PaymentMethodType.BY_STRIPE_APPLE_PAY || methods.containsKey(PaymentMethod.BY_STRIPE_APPLE_PAY))
                && (method != PaymentMethodType.BY_NATIVE_APPLE_PAY || methods.containsKey(PaymentMethod.BY_NATIVE_APPLE_PAY))
    }

    /**
     * Builds the kind 26 route place callback from an origin and a destination.
     */
    constructor(routeBuilder: RouteBuilder?, origin: Location2?, destination: Place?) : this(26, origin, destination)

    /**
     * Builds the kind 22 retry callback; kind 22 itself creates these to repeat its wait.
     */
    constructor(scheduler: Scheduler?, completable: Completable?) : this(22, scheduler, completable)

    /**
     * Builds the kind 21 delayed retry callback for a Single.
     */
    constructor(scheduler: Scheduler?, single: Single<*>?) : this(21, scheduler, single)
}

// The screens' members under the names the kinds above read them by.

/** Kind 7: the driver profile a screen shows (BaseScreen.config), refreshed on each profile update. */
private var BaseScreen.resultFields: ProfileRef?
    get() = config
    set(value) {
        config = value
    }

/** Kind 8: an event with its value for the screen's view (MessageFormatter.sendEventWithPayload). */
private fun BasePresenter.sendEventWithArgs(action: Any?, value: Any?) = sendEventWithPayload(action, value)

/** Kind 9: the payment screen's progress (DriverPaymentController.showProgress). */
private fun DriverPaymentController.setProgress(show: Boolean) = showProgress(show)

/**
 * test(): the payment method types on for the driver, as the map helper of the graph's payment
 * features keeps them (MapHelper's set constructor: context, the features' mapped names).
 */
private val MapHelper.availableMethods: Any?
    get() = context
