package app.driver

import P7.J4_2
import P7.R3_2
import P7.r1_2

import U9.x1

import android.content.Intent
import android.net.Uri

import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import dagger.internal.Preconditions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class OrderDetailsPresenter(
    deps: app.connection.PushFallbackHandler,
    screenState: Nd.f_2
) : BaseScreen(deps) {
    lateinit var orderUpdates: j4.i_2
    lateinit var orderEvents: Db.g_2
    lateinit var callManager: Ke.p_2
    lateinit var phoneActions: N8.a_2
    lateinit var actionContext: Fa.n_2

    @JvmField
    val logger = logging.Logger.create(OrderDetailsPresenter::class.java)

    @JvmField
    val order: Nd.f_2

    @JvmField
    val actions: zd.d_2

    init {
        order = screenState
        val dataManager = F2.l(this, 10)
        actions = zd.d_2(actionContext, E9.m_2(this, 2), dataManager)
        F = Aa.b_2(20)

        val driverFee = screenState.H()
        val SHOW_DRIVER_FEE = app.events.OrderCardEvent.SHOW_DRIVER_FEE
        val SHOW_EXTENDED_DETAILS = app.events.OrderCardEvent.SHOW_EXTENDED_DETAILS
        val SHOW_ORDER_COST = app.events.OrderCardEvent.SHOW_ORDER_COST
        val SHOW_SHORT_DETAILS = app.events.OrderCardEvent.SHOW_SHORT_DETAILS
        val SHOW_CUSTOMER_FEE = app.events.OrderCardEvent.SHOW_CUSTOMER_FEE
        val SHOW_UNPAID_COST = app.events.OrderCardEvent.SHOW_UNPAID_COST

        // A driver fee is shown as a negated amount and takes priority over every cost branch
        // below.
        if (driverFee != null) {
            r(SHOW_DRIVER_FEE, x1(-driverFee.a.toLong(), driverFee.b))
            r(SHOW_SHORT_DETAILS, screenState)
        } else {
            val rideCost = screenState.L()
            // A missing or zero ride cost shows extended details with no cost.
            if (rideCost == null || rideCost.a.toLong() == 0L) {
                r(SHOW_ORDER_COST, null)
                r(SHOW_EXTENDED_DETAILS, screenState)
            } else {
                val status = screenState.Q()
                if (status == R3_2.FINISHED_UNPAID) {
                    r(SHOW_UNPAID_COST, rideCost)
                    r(SHOW_SHORT_DETAILS, screenState)
                } else if (Q7.d_2.j.contains(status)) {
                    if (screenState.O().D.h0) {
                        r(SHOW_CUSTOMER_FEE, rideCost)
                        r(SHOW_SHORT_DETAILS, screenState)
                    } else {
                        r(SHOW_ORDER_COST, null)
                        r(SHOW_EXTENDED_DETAILS, screenState)
                    }
                } else {
                    r(SHOW_ORDER_COST, screenState)
                    r(SHOW_SHORT_DETAILS, screenState)
                }
            }
        }
        r(app.events.OrderCardEvent.SHOW_ORDER_DATA, screenState)

        val status = screenState.Q()
        // Only statuses in this set allow cancelling.
        val cancelable = Q7.d_2.a.contains(status)
        r(app.events.OrderCardEvent.SET_CANCELLABLE, cancelable)
    }

    /**
     * Events are dispatched by the ordinal of their type, so reordering that enum changes which
     * action runs; ordinal 5 and unknown values do nothing.
     */
    override fun B(state: H8.b_2) {
        val viewEvent: H8.b_2 = state as Pd.M_2
        val eventType = viewEvent.a
        val arg = viewEvent.b
        val ordinal = (eventType as Pd.L_2).ordinal
        val pickedScreenData = order
        val actions = this.actions
        val subscriptions = b

        when (ordinal) {
            0 -> {
                e()
                return
            }

            1 -> {
                r(
                    if (arg as Boolean) app.events.OrderCardEvent.SHOW_EXTENDED_DETAILS else app.events.OrderCardEvent.SHOW_SHORT_DETAILS,
                    pickedScreenData
                )
                return
            }

            2 -> {
                val call = pickedScreenData.J()
                // The phone action runs only when the call options allow it, and the number is
                // then assumed to be a non-null string.
                if (call.a) {
                    phoneActions.a(call.d as String)
                }
            }

            3 -> {
                val call = pickedScreenData.J()
                // An in-app call is preferred over SMS when both are allowed.
                if (call.c) {
                    val calls = callManager
                    subscriptions.addAll(calls.a(this, Ke.i_2(calls, pickedScreenData, 1), Ke.b_2(calls, 19)).subscribe())
                    return
                }
                if (call.b) {
                    val internationalNumber = call.d as String
                    val launcher = phoneActions.a
                    val intent = Intent("android.intent.action.VIEW")
                    // This flag value is the new-task intent flag, needed because the launcher
                    // context may not be an activity.
                    intent.setFlags(268435456)
                    intent.setData(Uri.fromParts("sms", internationalNumber, null))
                    intents.IntentLauncher.launch(launcher.a, intent, 2131820670)
                    return
                }
            }

            4 -> {
                val action = Ca.n_2(21, actions, pickedScreenData)
                subscriptions.addAll(Completable.defer(action).subscribe())
                return
            }

            6 -> {
                val action = zd.c_2(actions, 1)
                subscriptions.addAll(Completable.fromAction(action).subscribe())
                return
            }

            7 -> {
                val item = arg as r1_2
                val action = Ca.n_2(22, actions, item)
                subscriptions.addAll(Completable.defer(action).subscribe())
                return
            }

            8 -> {
                val text = arg as String
                val action = Ca.n_2(23, actions, text)
                subscriptions.addAll(Completable.defer(action).subscribe())
                return
            }

            9 -> {
                val amount = arg as x1
                val action = Ca.n_2(24, actions, amount)
                subscriptions.addAll(Completable.defer(action).subscribe())
                return
            }

            else -> {
            }
        }
    }

    override fun H() {
        super.H()

        val pickedScreenData = order
        val orderId = pickedScreenData.O().b

        val request = J4_2()
        request.a = orderId

        // One event stream is kept per order id and created on first use, so reopening the screen
        // shares the same stream.
        val events = ((orderEvents.b as Ca.l).b.get() as ra.g_2).g
            .computeIfAbsent(orderId, qb.a_2(17)) as Subject<*>
        val onEvent = OrderDetailsHandler(this, 0)
        val onError = Functions.ON_ERROR_MISSING
        val eventObserver = LambdaObserver(onEvent, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        events.subscribe(eventObserver)

        val response = y().r(request)
        val onResponse = OrderDetailsHandler(this, 1)
        val handled = response.doOnError(onResponse)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        val delay = Ca.g_2(scheduler, handled)
        val delayed = handled.onErrorResumeNext(delay)
        val mapper = u.b_2(24)
        val responseSubscription = delayed.map(mapper).subscribe(OrderDetailsHandler(this, 2), onError)

        val updates = orderUpdates.p()
        val updateFilter = OrderDetailsHandler(this, 3)
        val filteredUpdates = updates.filter(updateFilter)
        val updateObserver = LambdaObserver(OrderDetailsHandler(this, 4), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        filteredUpdates.subscribe(updateObserver)

        val changes = orderUpdates.q(pickedScreenData)
        val changeObserver = LambdaObserver(OrderDetailsHandler(this, 5), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        changes.subscribe(changeObserver)

        // Every subscription is added to the screen's container so it can be disposed along with
        // the screen.
        b.c(eventObserver, responseSubscription, updateObserver, changeObserver)
    }

    override fun R(component: Ea.c_2) {
        orderUpdates = component.k()
        val parent = component.x as Ea.c_2
        orderEvents = parent.h()
        val calls = (component.c as K8.D_2).c()
        // Both dependencies are checked before assignment so a missing one fails here instead of
        // on first use.
        Preconditions.checkNotNullFromComponent(calls)
        callManager = calls
        val phone = (component.b as Ea.c_2).l()
        Preconditions.checkNotNullFromComponent(phone)
        phoneActions = phone
        actionContext = parent.g()
    }

    override fun n(source: H8.c_2): T8.g_2 {
        return re.d_2(source, y().y0)
    }
}
