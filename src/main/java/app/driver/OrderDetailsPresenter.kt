/*
 * Drives the order details card for one active trip. The constructor chooses once which cost panel
 * and detail level to show from the driver fee, the total and the order status, and marks whether
 * the order can be cancelled. handleEvent turns view actions into a call, chat or SMS, a detail
 * toggle or an order update run through actions. onStart subscribes to the order's chat events, a
 * route points request and two order update streams, and inject supplies the collaborators these
 * paths use.
 */
package app.driver

import app.messages.RoutePointsRequest
import app.messages.OrderState
import app.messages.AllowedReason

import app.api.Money

import android.content.Intent
import android.net.Uri

import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import dagger.internal.Preconditions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class OrderDetailsPresenter(
    deps: app.connection.PushFallbackHandler,
    screenState: app.trips.ActiveTrip
) : BaseScreen(deps) {
    lateinit var orderUpdates: repository.OrderRepository
    lateinit var orderEvents: chat.ChatRepository
    lateinit var callManager: app.messaging2.ScreenPresenter
    lateinit var phoneActions: app.phone.PhoneNumberProvider
    lateinit var actionContext: app.fetch.ImageStreamLoader

    @JvmField
    val logger = logging.Logger.create(OrderDetailsPresenter::class.java)

    @JvmField
    val orderState: app.trips.ActiveTrip

    /**
     * Runs the order changes that handleEvent requests for ordinals 4 and 6 to 9; it is built with
     * this presenter's tagged holder and object factory.
     */
    @JvmField
    val actions: updates.OrderUpdater

    init {
        orderState = screenState
        val dataManager = app.core.util.TaggedHolder(this, 10)
        actions = updates.OrderUpdater(actionContext, app.sync.ObjectFactory(this, 2), dataManager)
        eventFactory = app.pix.keyregistration.BiFunctionAdapter(20)

        // A driver fee shows its negated amount (150 becomes -150) with short details. Otherwise a
        // missing or zero total shows no cost with extended details, and FINISHED_UNPAID shows the
        // unpaid total with short details. A payment state shows the customer fee with short
        // details when the order's D.h0 is set, and no cost with extended details when it is not.
        // Any other status shows the cost from the trip with short details.
        val driverFee = screenState.H()
        val SHOW_DRIVER_FEE = app.events.OrderCardEvent.SHOW_DRIVER_FEE
        val SHOW_EXTENDED_DETAILS = app.events.OrderCardEvent.SHOW_EXTENDED_DETAILS
        val SHOW_ORDER_COST = app.events.OrderCardEvent.SHOW_ORDER_COST
        val SHOW_SHORT_DETAILS = app.events.OrderCardEvent.SHOW_SHORT_DETAILS
        val SHOW_CUSTOMER_FEE = app.events.OrderCardEvent.SHOW_CUSTOMER_FEE
        val SHOW_UNPAID_COST = app.events.OrderCardEvent.SHOW_UNPAID_COST

        if (driverFee != null) {
            emit(SHOW_DRIVER_FEE, Money(-driverFee.amount.toLong(), driverFee.currency))
            emit(SHOW_SHORT_DETAILS, screenState)
        } else {
            val rideCost = screenState.getTotal()
            if (rideCost == null || rideCost.amount.toLong() == 0L) {
                emit(SHOW_ORDER_COST, null)
                emit(SHOW_EXTENDED_DETAILS, screenState)
            } else {
                val status = screenState.getStatus()
                if (status == OrderState.FINISHED_UNPAID) {
                    emit(SHOW_UNPAID_COST, rideCost)
                    emit(SHOW_SHORT_DETAILS, screenState)
                } else if (app.map.OrderStates.paymentStates.contains(status)) {
                    if (screenState.getOrder().D.h0) {
                        emit(SHOW_CUSTOMER_FEE, rideCost)
                        emit(SHOW_SHORT_DETAILS, screenState)
                    } else {
                        emit(SHOW_ORDER_COST, null)
                        emit(SHOW_EXTENDED_DETAILS, screenState)
                    }
                } else {
                    emit(SHOW_ORDER_COST, screenState)
                    emit(SHOW_SHORT_DETAILS, screenState)
                }
            }
        }
        emit(app.events.OrderCardEvent.SHOW_ORDER_DATA, screenState)

        // The cancel option is offered only while the status is one of the search or assigned
        // states.
        val status = screenState.getStatus()
        val cancelable = app.map.OrderStates.searchOrAssignedStates.contains(status)
        emit(app.events.OrderCardEvent.SET_CANCELLABLE, cancelable)
    }

    /**
     * Dispatches on the action's ordinal: 0 closes the screen, 1 chooses extended or short details
     * by the boolean argument, 2 dials when calling is allowed, 3 prefers in-app chat over SMS,
     * and 4 and 6 to 9 run order updates; 5 and any other ordinal do nothing.
     */
    override fun handleEvent(state: app.model.LabeledValue) {
        val viewEvent: app.model.LabeledValue = state as ui.actions.OrderCancellationEvent
        val eventType = viewEvent.type
        val arg = viewEvent.value
        val ordinal = (eventType as ui.actions.OrderCancellationAction).ordinal
        val pickedScreenData = orderState
        val actions = this.actions
        val subscriptions = disposables

        when (ordinal) {
            0 -> {
                finish()
                return
            }

            1 -> {
                emit(
                    if (arg as Boolean) app.events.OrderCardEvent.SHOW_EXTENDED_DETAILS else app.events.OrderCardEvent.SHOW_SHORT_DETAILS,
                    pickedScreenData
                )
                return
            }

            2 -> {
                val call = pickedScreenData.getPermissions()
                if (call.canCall) {
                    phoneActions(call.d as String)
                }
            }

            // Chat wins when both chat and SMS are allowed; with neither allowed nothing happens.
            3 -> {
                val call = pickedScreenData.getPermissions()
                if (call.canChat) {
                    val calls = callManager
                    subscriptions.addAll(calls.prompt(this, app.messaging2.ViewFactory(calls, pickedScreenData, 1), app.messaging2.ActivityNavigator(calls, 19)).subscribe())
                    return
                }
                if (call.canSms) {
                    val internationalNumber = call.d as String
                    val launcher = phoneActions.client
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setFlags(268435456)
                    // The intent targets an sms URI built from the contact's number and is
                    // launched through IntentLauncher with the phone client's context.
                    intent.setData(Uri.fromParts("sms", internationalNumber, null))
                    intents.IntentLauncher.launch(launcher.context, intent, 2131820670)
                    return
                }
            }

            4 -> {
                // Each update is wrapped in Completable.defer, so the DispatchSupplier builds its
                // work only on subscribe, and the subscription joins the screen's other
                // disposables; kinds 21 to 24 are passed with the trip, the reason, the text or
                // the amount.
                val action = app.tasks2.DispatchSupplier(21, actions, pickedScreenData)
                subscriptions.addAll(Completable.defer(action as Supplier<out CompletableSource>).subscribe())
                return
            }

            6 -> {
                val action = updates.OrderUpdateTask(actions, 1)
                subscriptions.addAll(Completable.fromAction(action).subscribe())
                return
            }

            7 -> {
                val item = arg as AllowedReason
                val action = app.tasks2.DispatchSupplier(22, actions, item)
                subscriptions.addAll(Completable.defer(action as Supplier<out CompletableSource>).subscribe())
                return
            }

            8 -> {
                val text = arg as String
                val action = app.tasks2.DispatchSupplier(23, actions, text)
                subscriptions.addAll(Completable.defer(action as Supplier<out CompletableSource>).subscribe())
                return
            }

            9 -> {
                val amount = arg as Money
                val action = app.tasks2.DispatchSupplier(24, actions, amount)
                subscriptions.addAll(Completable.defer(action as Supplier<out CompletableSource>).subscribe())
                return
            }

            else -> {
            }
        }
    }

    /**
     * Subscribes four observers, all added to disposables at the end. They follow the order's chat
     * subject, which is created on first use and then shared per order id; the route points
     * answer; the order updates that pass OrderEventConsumer 3; and the changes to this trip.
     */
    override fun onStart() {
        super.onStart()

        val pickedScreenData = orderState
        val orderId = pickedScreenData.getOrder().id

        val request = RoutePointsRequest()
        request.orderId = orderId

        val events = ((orderEvents.store as chatstore.ChatStore).cacheProvider.get() as chatcache.ChatCache).subjects
            .computeIfAbsent(orderId, subjects.SubjectFactory(17)) as Subject<*>
        val onEvent = OrderEventConsumer(this, 0)
        val onError = Functions.ON_ERROR_MISSING
        val eventObserver = LambdaObserver(onEvent, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        events.subscribe(eventObserver)

        val response = getViewModel().send(request)
        val onResponse = OrderEventConsumer(this, 1)
        // A failed request is first reported to OrderEventConsumer 1, then replaced by what Ca.g_2
        // builds from the computation scheduler and the same request, before the mapping and the
        // final consumer.
        val handled = response.doOnError(onResponse)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        val delay = Ca.g_2(scheduler, handled)
        val delayed = handled.onErrorResumeNext(delay)
        val mapper = u.b_2(24)
        val responseSubscription = delayed.map(mapper).subscribe(OrderEventConsumer(this, 2), onError)

        val updates = orderUpdates.observeUpdates()
        val updateFilter = OrderEventConsumer(this, 3)
        val filteredUpdates = updates.filter(updateFilter)
        val updateObserver = LambdaObserver(OrderEventConsumer(this, 4), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        filteredUpdates.subscribe(updateObserver)

        val changes = orderUpdates.observeTrip(pickedScreenData)
        val changeObserver = LambdaObserver(OrderEventConsumer(this, 5), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        changes.subscribe(changeObserver)

        disposables.addAll(eventObserver, responseSubscription, updateObserver, changeObserver)
    }

    /**
     * Takes the order limiter from this component and the chat repository, dialer and sync source
     * from its parent; the call manager and dialer pass through Dagger's
     * checkNotNullFromComponent, which throws NullPointerException when the provider returns null.
     */
    override fun inject(component: app.provider.ServiceGraph) {
        orderUpdates = component.createLimiter()
        val parent = component.parent as app.provider.ServiceGraph
        orderEvents = parent.chatRepository()
        val calls = (component.c as K8.D_2).c()
        Preconditions.checkNotNullFromComponent(calls)
        callManager = calls
        val phone = (component.parent as app.provider.ServiceGraph).dialer()
        Preconditions.checkNotNullFromComponent(phone)
        phoneActions = phone
        actionContext = parent.createSync()
    }

    /**
     * The view is a DetailScreen for source, built with the view model's route cache.
     */
    override fun createView(source: app.model.OrderInfo): app.view.ScreenView {
        return app.ride.DetailScreen(source, getViewModel().routeCache)
    }
}
