/*
 * Runs the driver's payment screen for one active trip. It works out the costs to show, picks
 * which payment step the view displays, and handles user actions by opening dialogs, confirming
 * the total or starting a payment. The constructor seeds the prices and pushes the first cost,
 * discount, extra cost and order detail events. For an unpaid order it also subscribes to the
 * session, order, state and change streams, and resumes a payment the session already holds for
 * this order. View state moves only through update(...) and trigger(...) calls with PaymentEvent
 * keys. The shared fields paymentStep and orderPrices are read by nearly every method, and several
 * methods assume orderPrices is non-null.
 */
package app.driver

import android.widget.Toast
import io.reactivex.rxjava3.internal.operators.completable.CompletableCache
import io.reactivex.rxjava3.internal.operators.completable.CompletableError
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally
import app.actions.ActionOperator
import app.callbacks.TaggedCallback
import app.checks.Preconditions
import app.clicks.ClickHandler
import app.api.Currency
import app.api.Identifier
import app.api.Money
import app.api.Partner as PaymentMethod
import app.api.Payment
import app.api.PaymentStatus
import app.components.DriverComponent
import app.contract.ExtraCostState
import app.contract.OrderDetailsModel
import app.events.OrderDetailsEvent as PaymentEvent
import app.contract.PaymentStatusModel
import app.events.ReceiptEvent as PaymentTitle
import app.events.PaymentMethod as PaymentTypeInfo
import app.converters.ResultConverter
import app.cost.CostType
import app.costdialog.CostDialogFactory
import app.provider.ServiceGraph
import app.dialogs.IssueDialogFactory
import app.events.IssueReason
import app.events.PaymentAction
import app.events.PaymentActionType
import app.filters.OrderFilter
import io.reactivex.rxjava3.internal.functions.Functions
import app.connection.PushFallbackHandler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.interactor.PaymentInteractor
import app.json.JsonError
import app.json.JsonMap
import app.lines.PaymentLine
import app.logs.Logs
import app.messages.CalculationType
import app.messages.ChargeTiming
import app.messages.ConfirmCostRequest
import app.messages.DriverSettings
import app.messages.OrderMessage
import app.api.Payment as OrderPayment
import app.messages.OrderPrices
import app.messages.OrderState as OrderStatus
import app.messages.PaymentIssue
import app.messages.PaymentRequest
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import app.observers.ObserverSubscription
import app.presenter.DialogFactory
import app.presenter.DialogHandler
import app.presenter.PaymentPresenter
import app.presenter.ResultFilter
import app.presenter.ValueMapper
import app.pricing.OrderStatuses
import app.pricing.PriceRules
import app.pricing.RatedAmount
import io.reactivex.rxjava3.disposables.Disposable
import app.repository.PaymentRepository
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import app.results.ResultTransform
import io.reactivex.rxjava3.core.Completable as AsyncAction
import app.schedulers.SchedulerPool
import app.view.ScreenView
import app.session.SlotCallback
import app.state.ViewStateHolder
import app.steps.Steps
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.fetch.ResultMapper
import app.support.ResultPredicate
import app.support.TariffSummary
import app.text.Strings
import app.trips.ActiveTrip
import app.ui.Action
import app.model.OrderInfo
import app.util.MoneyMath
import app.util.Utils
import app.view.PaymentLayout
import app.view.PaymentView
import app.view.PaymentViewBinder
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import java.util.Collections

/**
 * isPaid decides the starting step: a paid order starts at step 2 and opens no subscriptions,
 * while an unpaid one sets up every stream in init; handler is only passed on to BaseScreen.
 */
class DriverPaymentController(
    handler: PushFallbackHandler,
    @JvmField val orderState: ActiveTrip, // The ActiveTrip object containing order data
    isPaid: Boolean
) : BaseScreen(handler) {

    /**
     * Set by inject; the unpaid branch of init reads it, so it must already be set when the
     * constructor body runs, or the lateinit read throws.
     */
    lateinit var paymentInteractor: PaymentInteractor
    /** The interactor under the name the pay step reads (DispatchingCallback kind 9: payOrder). */
    val paymentService: PaymentInteractor get() = paymentInteractor

    /**
     * Supplies the dialogs used for cost entry, payment issues and action 10, plus the dismiss
     * handlers that go with them.
     */
    lateinit var paymentPresenter: PaymentPresenter

    /**
     * Despite the name this holds a Currency; it is attached to the base cost and passed to the
     * cost dialog, and updateCurrency sets it to null when the calculation is disabled and the
     * total is not editable.
     */
    @JvmField var selectedCard: Currency? = null

    /**
     * Written by onAction just before the cost dialog opens, recording whether the total or the
     * extra cost is being edited.
     */
    @JvmField var costType: CostType? = null

    @JvmField var confirmed = false

    /**
     * Toggled by action 0; updateOrderDetails also shows extended details on step 2, whatever this
     * flag says.
     */
    var extendedDetailsShown = false

    // 1: initial, 2: already paid, 3: payment, 4: cost review
    var paymentStep = 1 // Default step

    /**
     * Loaded from the order in init and again in each onStart, where it is computed and written
     * back to the order when missing; methods using !! on it depend on that.
     */
    @JvmField var orderPrices: OrderPrices?

    val totalEditable: Boolean

    init {
        orderPrices = orderState.order().prices
        viewStateHolder = ViewStateHolder(16)
        val tariff = orderState.order().tariff
        val editableTotal = tariff.editableTotal
        val disabled = CalculationType.DISABLED
        // For example, an editable tariff with DISABLED calculation on an unpaid order gives true;
        // the same order with isPaid set gives false.
        totalEditable = editableTotal && tariff.calculationType == disabled && !isPaid
        // These four pushes run while paymentStep is still 1, so the details built here use the
        // non-paid base cost and a selectedCard that onStart has not yet set.
        updateCost()
        updateDiscount()
        updateExtraCost()
        updateOrderDetails()
        // The final total can sit either at the top level of this JSON or inside an
        // "orderExtraDetails" object, which then replaces the outer map.
        val extraDetails = orderState.details().extraDetailsJson
        var finalTotal: String?
        if (!Utils.isEmpty(extraDetails)) {
            try {
                var json = JsonMap(extraDetails)
                if (json.values.containsKey("orderExtraDetails")) {
                    val nested = json.get("orderExtraDetails")
                    if (nested !is JsonMap) {
                        // A non-object under that key is turned into a JsonError, so it follows
                        // the same logged, null-total path as any other parse failure.
                        throw JsonError("JSONObject[" + JsonMap.quote("orderExtraDetails") + "] is not a JSONObject.")
                    }
                    json = nested
                }
                finalTotal = json.getString("finalTotal")
            } catch (e: JsonError) {
                Logs.main.error("Deliver JSONException. orderExtraDetails = $extraDetails", e)
                finalTotal = null
            }
        } else {
            finalTotal = null
        }
        // The delivery total event is sent only when a non-empty value was read; otherwise the
        // view keeps whatever it had.
        if (Utils.isNotEmpty(finalTotal)) {
            update(PaymentEvent.SET_DELIVERY_TOTAL_COST, finalTotal)
        }
        // The step has to be set before updateStep runs, so a paid order renders as paid and never
        // enters the review or payment logic.
        if (isPaid) {
            paymentStep = 2
        } else {
            update(PaymentEvent.SHOW_INFORMATIONAL_STATE, false)
        }
        updateStep()
        if (isPaid) {
            // Rebuilt now that paymentStep is 2, so the extended view and the base cost tied to
            // the final cost apply.
            updateOrderDetails()
        } else {
            val session = session()
            val updates = session.updates
            // With ON_ERROR_MISSING, errors from these streams go to RxJavaPlugins.onError and are
            // not handled here.
            val errorHandler = Functions.ON_ERROR_MISSING
            val sessionObserver = ObserverSubscription(PaymentCallback(this, 4), errorHandler)
            updates.subscribe(sessionObserver)
            val interactor = paymentInteractor
            val trip = orderState
            val repository = interactor.repository as PaymentRepository
            val orderId = trip.order().id
            val orderUpdates = repository.orderUpdates
            // Order updates are narrowed with an OrderFilter built from this order's id, then
            // mapped before PaymentCallback kind 5 sees them.
            val orderStream = RxJavaPlugins.onAssembly(ObservableFilter(orderUpdates, OrderFilter(orderId, 3)))
            val mappedStream = RxJavaPlugins.onAssembly(ObservableMap(orderStream, ValueMapper(11)))
            val orderObserver = ObserverSubscription(PaymentCallback(this, 5), errorHandler)
            mappedStream.subscribe(orderObserver)
            val stateStream = paymentInteractor.observeState(trip)
            val stateFlow = RxJavaPlugins.onAssembly(ObservableFilter(stateStream, PaymentCallback(this, 6)))
            val stateObserver = ObserverSubscription(PaymentCallback(this, 7), errorHandler)
            stateFlow.subscribe(stateObserver)
            val changes = paymentInteractor.changes()
            val changesFlow = RxJavaPlugins.onAssembly(ObservableFilter(changes, PaymentCallback(this, 8)))
            val changesObserver = ObserverSubscription(PaymentCallback(this, 9), errorHandler)
            changesFlow.subscribe(changesObserver)
            val group = disposables
            // All four observers are held in one disposables group, so they are released together
            // with the screen's other subscriptions.
            group.addAll(sessionObserver, orderObserver, stateObserver, changesObserver)
            val currentOrderId = trip.order().id
            // The session's pending slot is a triple: first is the order id, second the cached
            // payment Completable, third the disposable of its own subscription; payWith fills it.
            val pending = session.pendingPayment
            val pendingId = pending.first as Identifier?
            // A payment already running for this order is resumed instead of started again
            val pendingCall = if (pendingId == currentOrderId) pending.second as AsyncAction? else null
            if (pendingCall != null) {
                // Progress is shown again for the resumed call, and CompletionCallback kind 0 runs
                // when it finishes, just as for a payment started from this screen.
                showProgress(true)
                val completion = CompletionCallback(this, 0)
                disposables.addAll(RxJavaPlugins.onAssembly(CompletableDoFinally(pendingCall, completion)).subscribe())
            }
            // Confirms on the driver's behalf when in review, the total is not editable and the
            // calculation is enabled; because calculation is not DISABLED, confirmTotal takes its
            // extra-cost branch.
            if (trip.status() == OrderStatus.REVIEW_SUMMARY && !trip.order().tariff.editableTotal && trip.order().tariff.calculationType != disabled) {
                // confirmTotal runs its checks and shows progress right away; only the Completable
                // it returns is deferred and then subscribed through the ActionOperator with the
                // background scheduler.
                val confirmation = confirmTotal()
                val scheduler = SchedulerPool.background
                val callback = TaggedCallback(scheduler, confirmation)
                group.addAll(RxJavaPlugins.onAssembly(ActionOperator(4, confirmation, callback)).subscribe())
            }
        }
    }

    /**
     * The action is dispatched on its PaymentActionType ordinal; the payload type depends on the
     * case (Boolean for 0, IssueReason for 8), and unknown ordinals are ignored.
     */
    override fun onAction(action: Action) {
        val emptyAction = Functions.EMPTY_ACTION
        val errorHandler = Functions.ON_ERROR_MISSING
        val paymentAction = action as PaymentAction
        val type = paymentAction.type
        val payload = paymentAction.payload
        val ordinal = (type as PaymentActionType).ordinal
        val terminal = PaymentMethod.TERMINAL
        val cash = PaymentMethod.CASH
        val group = disposables
        val trip = orderState
        when (ordinal) {
            0 -> {
                // The flag is stored before the details are rebuilt, because updateOrderDetails
                // reads extendedDetailsShown.
                val shown = payload as Boolean
                extendedDetailsShown = shown
                update(PaymentEvent.SHOW_EXTENDED_DETAILS, shown)
                updateOrderDetails()
                return
            }
            1 -> {
                costType = CostType.TOTAL
                // The total dialog is seeded with displayCost, so during payment it starts from
                // the amount still owed, not the full total.
                showCostDialog(CostType.TOTAL, displayCost())
                return
            }
            2 -> {
                costType = CostType.EXTRA
                // orderPrices must be non-null here or the !! throws.
                showCostDialog(CostType.EXTRA, orderPrices!!.extraCost)
                return
            }
            3 -> {
                val confirmation = confirmTotal()
                val onComplete = Functions.EMPTY_ACTION
                val log = logger
                // Errors from the confirmation go to LogCallback; success needs no handler because
                // confirmTotal's CompletionCallback already runs on finish.
                val onError = LogCallback(log, 3)
                val observer = CallbackCompletableObserver(onError, onComplete)
                confirmation.subscribe(observer)
                group.addAll(observer)
                return
            }
            4 -> {
                trigger(PaymentEvent.REQUEST_SHOW_REPORT)
                return
            }
            5 -> {
                close()
                return
            }
            6 -> {
                // When the order asks for change, a give-change request is raised instead of
                // paying; case 9 pays cash without this check.
                if (trip.order().giveChange) {
                    trigger(PaymentEvent.REQUEST_GIVE_CHANGE)
                    return
                }
                payWith(cash)
                return
            }
            7 -> {
                payWith(terminal)
                return
            }
            8 -> {
                val issue: PaymentIssue
                // IssueReason ordinal 1 maps to WRONG_PRICE and every other reason to NO_FUNDS.
                if ((payload as IssueReason).ordinal != 1) {
                    issue = PaymentIssue.NO_FUNDS
                } else {
                    issue = PaymentIssue.WRONG_PRICE
                }
                val payments = trip.details()?.payments
                val method: PaymentMethod
                // The method comes from the first payment in the details, with WALLET when there
                // are none; updateReportIssueAllowed falls back to CASH instead.
                if (payments != null && !payments.isEmpty()) {
                    method = (payments[0] as OrderPayment).method
                } else {
                    method = PaymentMethod.WALLET
                }
                // For example, with no payments the method is WALLET, so the issue is reported
                // straight away without a dialog, and errors from the report go to PaymentCallback
                // kind 3.
                if (method != cash && method != terminal) {
                    val report = paymentInteractor.reportIssue(trip, issue, null)
                    val onComplete = Functions.EMPTY_ACTION
                    val callback = PaymentCallback(this, 3)
                    val observer = CallbackCompletableObserver(callback, onComplete)
                    report.subscribe(observer)
                    group.addAll(observer)
                    return
                }
                val presenter = paymentPresenter
                // Cash and terminal payments go through a dialog first; only results that pass
                // ResultPredicate reach TaggedCallback along with the chosen issue.
                val factory = IssueDialogFactory(9, presenter, issue)
                val dismissHandler = DialogHandler(presenter, 2)
                val dialog = presenter.dialogs.show(this, factory, dismissHandler)
                val predicate = ResultPredicate(29)
                group.addAll(RxJavaPlugins.onAssembly(MaybeFilter(dialog, predicate)).subscribe(TaggedCallback(9, this, issue), errorHandler, emptyAction))
                return
            }
            9 -> {
                payWith(cash)
                return
            }
            10 -> {
                val presenter = paymentPresenter
                // The dialog is built from the trip, its result is mapped and converted, and then
                // it is handed to PaymentCallback kind 2.
                val factory = DialogFactory(presenter, trip, 3)
                val dismissHandler = DialogHandler(presenter, 1)
                val dialog = presenter.dialogs.show(this, factory, dismissHandler)
                val mapper = ResultMapper(29)
                val mapped = RxJavaPlugins.onAssembly(MaybeMap(dialog, mapper))
                val converter = ResultConverter(22)
                group.addAll(RxJavaPlugins.onAssembly(ResultTransform(mapped, converter, 0)).subscribe(PaymentCallback(this, 2), errorHandler, emptyAction))
                return
            }
            else -> return
        }
    }

    override fun onStart() {
        super.onStart()
        // Starting a finished controller is only reported; the method still goes on to reload
        // prices and refresh.
        if (isFinished) {
            val error = IllegalStateException("Warning: onStart call for finished controller")
            logger.report(error)
        }
        val trip = orderState
        // Prices are reread from the order on every start, so a price written back to the order
        // elsewhere is picked up here.
        orderPrices = trip.order().prices
        if (orderPrices == null) {
            // The prices are computed from the tariff, the message's price info and the current
            // selectedCard, then stored on the order message so later trip.order().prices reads
            // see the same object.
            val prices = trip.calculatePrices(trip.order().tariff, (trip.data as OrderMessage).priceInfo, selectedCard)
            orderPrices = prices
            (trip.data as OrderMessage).order.prices = prices
        }
        // The currency is updated before refresh, so the cost views drawn in refresh use the
        // current currency.
        updateCurrency()
        refresh()
    }

    override fun isDismissible(): Boolean {
        // Returns false in every state.
        return false
    }

    override fun inject(component: ServiceGraph) {
        paymentInteractor = component.paymentInteractor()
        // The parent must be a DriverComponent or the cast throws; checkNotNull fails fast if the
        // parent returns no presenter.
        val presenter = (component.parent as DriverComponent).paymentPresenter()
        Preconditions.checkNotNull(presenter)
        paymentPresenter = presenter
    }

    fun confirmTotal(): AsyncAction {
        trace(true, "confirmTotal")
        val trip = orderState
        val tariff = trip.order().tariff
        val calculationType = tariff.calculationType
        val disabled = CalculationType.DISABLED
        var cost: Money? = null
        // With calculation DISABLED and no fixed cost, the driver must confirm a tariff cost. For
        // example, a tariffCost of amount 0 returns an error Completable without showing progress
        // or sending anything.
        if (calculationType == disabled && tariff.fixedCost == null) {
            val tariffCost = orderPrices!!.tariffCost
            if (tariffCost != null) {
                cost = tariffCost
            }
            if (cost == null || cost.amount <= 0L) {
                logger.warn("Driver can't confirm 'null' cost if tariff not available")
                // The toast is shown only when a PaymentView is attached; the error Completable is
                // returned either way.
                val view = attachedView() as PaymentView?
                if (view != null) {
                    val text = strings.texts().costUnavailableMessage()
                    val activity = view as DriverPaymentActivity
                    Toast.makeText(activity, text, 0).show()
                }
                val error = RuntimeException("Driver can't confirm 'null' cost if tariff not available")
                return RxJavaPlugins.onAssembly(CompletableError(error))
            }
        } else {
            // In every other case the extra cost is sent, and it may be null when none is set.
            val extraCost = orderPrices!!.extraCost
            if (extraCost != null) {
                cost = extraCost
            }
        }
        // Progress is turned on before the request is built; CompletionCallback kind 1 runs
        // through doFinally on completion, error or disposal.
        showProgress(true)
        val repository = paymentInteractor.repository as PaymentRepository
        val orderId = trip.order().id
        val service = repository.service
        val request = ConfirmCostRequest()
        request.orderId = orderId
        request.cost = cost
        val call = service.transport.endpoint.confirmCost(request)
        val completion = CompletionCallback(this, 1)
        return RxJavaPlugins.onAssembly(CompletableDoFinally(call, completion))
    }

    fun updateReportIssueAllowed() {
        val trip = orderState
        val status = trip.status()
        // Reporting is allowed only when all three hold: the status is in
        // OrderStatuses.REPORTABLE, the method counts as manual, and the step is not 2.
        val reportable = OrderStatuses.REPORTABLE.contains(status)
        val payments = trip.details()?.payments
        val method: PaymentMethod
        if (payments != null && !payments.isEmpty()) {
            method = (payments[0] as OrderPayment).method
        } else {
            method = PaymentMethod.CASH
        }
        val paymentInProgress: Boolean
        if (trip.status() == OrderStatus.PAYMENT) {
            val lastPayment = trip.lastPayment()
            // A payment counts as in progress only in PAYMENT status when the last payment's
            // status ordinal is 2. This lets card, wallet, corporate and Apple Pay orders report
            // as well.
            paymentInProgress = lastPayment != null && lastPayment.status.ordinal == 2
        } else {
            paymentInProgress = false
        }
        // For example, a WALLET order in PAYMENT with last payment status ordinal 2 passes; the
        // same order with no payment in progress does not.
        val manualMethod = method != PaymentMethod.CORPORATE_ACCOUNT && method != PaymentMethod.WALLET && method != PaymentMethod.CREDIT_CARD && method != PaymentMethod.APPLE_PAY
                || paymentInProgress
        update(PaymentEvent.ALLOW_REPORT_ISSUE, reportable && manualMethod && paymentStep != 2)
    }

    fun displayCost(): Money? {
        // Returns null until prices exist, which updateCost then sends to the view as the
        // displayed cost.
        if (orderPrices == null) {
            return null
        }
        val trip = orderState
        val status = trip.status()
        if (status == OrderStatus.REVIEW_SUMMARY) {
            return totalCost()
        }
        if (status == OrderStatus.PAYMENT) {
            // During payment the remaining amount is shown: with a total of 1000 and 400 already
            // paid, this returns 600.
            return MoneyMath.subtract(totalCost(), trip.paidAmount())
        }
        return orderPrices!!.totalCost
    }

    fun totalCost(): Money? {
        val trip = orderState
        if (trip.status() == OrderStatus.REVIEW_SUMMARY) {
            val prices = orderPrices!!
            // In review the total is rebuilt from tariff, extra and added cost instead of read
            // from the stored total, so edits made during review show at once.
            val cost = MoneyMath.add(MoneyMath.add(prices.tariffCost, prices.extraCost), orderPrices!!.addedCost)
            if (cost != null) {
                // The discount is subtracted and the result is rounded with the tariff's rules for
                // CASH. For example, 800 tariff + 200 extra + 0 added = 1000; if discountOf
                // returns 100, 900 goes to applyRounding.
                val discounted = MoneyMath.subtract(cost, PriceRules.discountOf(cost, (trip.data as OrderMessage).discountRule))
                return PriceRules.applyRounding(trip.order().tariff, discounted, PaymentMethod.CASH)
            }
            return cost
        }
        // Outside review the stored total is used unchanged; orderPrices must be non-null on both
        // paths.
        return orderPrices!!.totalCost
    }

    fun renderStep() {
        // Branches on Steps.index(paymentStep), not on paymentStep itself; indices outside 0..3
        // render nothing.
        val step = Steps.index(paymentStep)
        val setPaymentMethods = PaymentEvent.SET_PAYMENT_METHODS
        val allowConfirm = PaymentEvent.ALLOW_CONFIRM
        if (step != 0) {
            val setTitle = PaymentEvent.SET_TITLE
            if (step != 1) {
                val showTotal = PaymentEvent.SHOW_TOTAL_AND_DETAILS
                val trip = orderState
                val setPaymentTypeInfo = PaymentEvent.SET_PAYMENT_TYPE_INFO
                val editable = totalEditable
                if (step != 2) {
                    if (step != 3) {
                        return
                    }
                    updateReportIssueAllowed()
                    update(allowConfirm, true)
                    // The offered methods are the tariff's methods that also appear in the order
                    // details; details with no method list are reported, and the empty set then
                    // yields MANUAL_PAYMENT.
                    val methods = trip.details().paymentMethods
                    val available: Set<PaymentMethod>
                    if (methods != null) {
                        val tariff = trip.order().tariff
                        val intersection = HashSet<PaymentMethod>(tariff!!.paymentMethods)
                        intersection.retainAll(methods)
                        available = intersection
                    } else {
                        val error = IllegalArgumentException("Order details don't have payment methods.")
                        logger.report(error)
                        available = Collections.emptySet()
                    }
                    // THIRD_PARTY or CORPORATE_ACCOUNT wins as COMPANY_PAYMENT; otherwise the
                    // order is card, terminal, wallet, Apple Pay, then manual. For example, tariff
                    // {CASH, CREDIT_CARD} and details {CREDIT_CARD, WALLET} give {CREDIT_CARD}, so
                    // CARD_PAYMENT.
                    val typeInfo = if (!available.contains(PaymentMethod.THIRD_PARTY) && !available.contains(PaymentMethod.CORPORATE_ACCOUNT)) {
                        when {
                            available.contains(PaymentMethod.CREDIT_CARD) -> PaymentTypeInfo.CARD_PAYMENT
                            available.contains(PaymentMethod.TERMINAL) -> PaymentTypeInfo.TERMINAL_PAYMENT
                            available.contains(PaymentMethod.WALLET) -> PaymentTypeInfo.WALLET_PAYMENT
                            available.contains(PaymentMethod.APPLE_PAY) -> PaymentTypeInfo.APPLE_PAY
                            else -> PaymentTypeInfo.MANUAL_PAYMENT
                        }
                    } else {
                        PaymentTypeInfo.COMPANY_PAYMENT
                    }
                    update(setPaymentTypeInfo, typeInfo)
                    if (editable) {
                        update(setTitle, PaymentTitle.SET_TOTAL)
                    } else {
                        update(setTitle, PaymentTitle.CHANGE_COST)
                    }
                    // An editable total is always shown; otherwise shouldShowTotal decides, with
                    // receipt false on this step.
                    update(showTotal, shouldShowTotal(false) || editable)
                    return
                }
                updateReportIssueAllowed()
                // The receipt step disables confirm, lists the tariff's methods and clears the
                // type info set by the step above.
                update(setTitle, PaymentTitle.RECEIPT)
                update(allowConfirm, false)
                val tariff = trip.order().tariff
                update(setPaymentMethods, tariff?.paymentMethods)
                update(setPaymentTypeInfo, null)
                update(showTotal, shouldShowTotal(true) || editable)
                return
            }
            update(setTitle, PaymentTitle.PAID)
            update(PaymentEvent.SHOW_INFORMATIONAL_STATE, true)
            return
        }
        updateReportIssueAllowed()
        update(allowConfirm, false)
        update(setPaymentMethods, null)
    }

    fun payWith(method: PaymentMethod) {
        val trip = orderState
        // Payment is accepted only in PAYMENT status; an earlier tap is only logged and nothing is
        // sent.
        if (trip.status() == OrderStatus.PAYMENT) {
            // The amount is the stored total minus what is already paid, and it is only used when
            // a new request is built.
            val amount = MoneyMath.subtract(orderPrices!!.totalCost, trip.paidAmount())
            val session = session()
            val orderId = trip.order().id
            val pending = session.pendingPayment
            val pendingId = pending.first as Identifier?
            var call = if (pendingId == orderId) pending.second as AsyncAction? else null
            if (call == null) {
                val request = PaymentRequest()
                request.orderId = orderId
                request.method = method
                request.amount = amount
                val payment = session.confirmPayment(request)
                (pending.third as Disposable?)?.dispose()
                pending.first = orderId
                // SlotCallback kind 2 runs when the payment ends, so its finish is tied to the
                // shared slot.
                val slotCallback = SlotCallback(pending, 2)
                val withCallback = RxJavaPlugins.onAssembly(CompletableDoFinally(payment, slotCallback))
                // Cached so that a reopened screen can attach to the same running payment
                val cached = RxJavaPlugins.onAssembly(CompletableCache(withCallback))
                pending.second = cached
                // The cached call is subscribed once here and kept in the session;
                // CompletableCache runs the upstream once and replays its result, so the screen's
                // own subscription below only waits for it.
                pending.third = cached.subscribe() as Disposable
                call = pending.second as AsyncAction
            }
            showProgress(true)
            // The screen's subscription shows progress and runs CompletionCallback kind 0 when it
            // ends; it sits in disposables, separate from the session's subscription.
            val completion = CompletionCallback(this, 0)
            disposables.addAll(RxJavaPlugins.onAssembly(CompletableDoFinally(call, completion)).subscribe())
            return
        }
        val message = "Paid with " + method + " clicked before price confirmation. Order status = " + trip.status()
        logger.info(message)
    }

    fun showProgress(show: Boolean) {
        update(PaymentEvent.SHOW_PROGRESS, show)
    }

    fun shouldShowTotal(receipt: Boolean): Boolean {
        val trip = orderState
        // Only tariffs charging at manual payment can hide the total; any other charge timing
        // always shows it.
        if (trip.order().tariff.chargeTiming == ChargeTiming.AT_MANUAL_PAYMENT) {
            if (receipt) {
                val tariff = trip.order().tariff
                val methods = tariff?.paymentMethods
                // On the receipt step, a tariff that accepts cash or terminal shows the total.
                if (Utils.contains(methods, PaymentMethod.CASH) || Utils.contains(methods, PaymentMethod.TERMINAL)) {
                    return true
                }
            }
            val tariff = trip.order().tariff
            if (Utils.contains(tariff?.paymentMethods, PaymentMethod.CREDIT_CARD)) {
                // For card tariffs the total is shown only when some payment record was REJECTED.
                // For example, records [PAID, REJECTED] give true, while [PAID] or no records give
                // false.
                val records = trip.order().paymentInfo.records ?: Collections.emptyList()
                if (!records.isEmpty()) {
                    for (record in records) {
                        if ((record as Payment).paymentStatus == PaymentStatus.REJECTED) {
                            return true
                        }
                    }
                    return false
                }
            }
            return false
        }
        return true
    }

    fun showCostDialog(type: CostType?, cost: Money?) {
        val presenter = paymentPresenter
        val currency = selectedCard
        // The dialog is seeded with the current cost and selectedCard; results that pass
        // ResultFilter(0) go to PaymentCallback kind 0.
        val factory = CostDialogFactory(3, cost, presenter, type, currency)
        val dismissHandler = DialogHandler(presenter, 3)
        val dialog = presenter.dialogs.show(this, factory, dismissHandler)
        val filter = ResultFilter(0)
        disposables.addAll(RxJavaPlugins.onAssembly(MaybeFilter(dialog, filter)).subscribe(PaymentCallback(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
    }

    fun onWrongCost(value: Long) {
        // The rejected value is reported silently in the exception message, then the wrong total
        // dialog is raised.
        val error = Exception(Strings.append(value, "Wrong cost with extra value: "))
        logger.reportSilently(error)
        trigger(PaymentEvent.SHOW_WRONG_TOTAL_DIALOG)
    }

    fun updateCost() {
        val trip = orderState
        val tariff = trip.order().tariff
        val status = trip.status()
        // The cost is editable only in review with totalEditable and no fixed cost.
        val editable = status == OrderStatus.REVIEW_SUMMARY && totalEditable && tariff.fixedCost == null
        val cost = displayCost()
        // While editable, a zero cost is shown as null so the field starts empty; for example,
        // amount 0 gives null, while amount 500 is shown as is.
        val shownCost = if (editable && cost != null && cost.amount == 0L) null else cost
        update(PaymentEvent.SHOW_CLIENT_SHOULD_PAY, status == OrderStatus.PAYMENT)
        update(PaymentEvent.SET_COST_FOR_DISPLAY, shownCost)
        update(PaymentEvent.ALLOW_CHANGE_TOTAL_COST, editable)
    }

    fun updateCurrency() {
        // The currency is cleared when the calculation is disabled and the total is locked;
        // otherwise orderPrices must be non-null.
        if (orderState.order().tariff.calculationType == CalculationType.DISABLED && !totalEditable) {
            selectedCard = null
            return
        }
        val tariffCost = orderPrices!!.tariffCost
        // The tariff cost's currency is preferred, with the driver settings currency used when no
        // tariff cost exists.
        selectedCard = if (tariffCost != null) tariffCost.currency else (session().settings as DriverSettings).currency
    }

    fun updateDiscount() {
        val trip = orderState
        val status = trip.status()
        var discount: Money? = null
        if (status == OrderStatus.REVIEW_SUMMARY) {
            val prices = orderPrices
            if (prices != null) {
                // In review, the discount is taken from tariff + extra cost + added cost, the same
                // base totalCost discounts.
                discount = PriceRules.discountOf(MoneyMath.add(MoneyMath.add(prices.tariffCost, prices.extraCost), prices.addedCost), (trip.data as OrderMessage).discountRule)
            }
        } else if (trip.order().prices != null) {
            discount = trip.order().prices!!.discount
        }
        update(PaymentEvent.SET_DISCOUNT, discount)
    }

    fun updateExtraCostAllowed() {
        val trip = orderState
        val status = trip.status()
        var allowed = false
        if (status == OrderStatus.REVIEW_SUMMARY) {
            val tariff = trip.order().tariff
            // The extra cost can be set only in review, on an editable tariff that either
            // calculates or has a fixed cost.
            if ((tariff.calculationType != CalculationType.DISABLED || tariff.fixedCost != null) && tariff.editableTotal) {
                allowed = true
            }
        }
        update(PaymentEvent.ALLOW_SET_EXTRA_COST, allowed)
    }

    fun updateExtraCost() {
        val prices = orderPrices
        val state: ExtraCostState
        // The view gets one of three states: no prices (1), prices without extra cost (2), or an
        // extra cost value (3).
        if (prices == null) {
            state = ExtraCostState(1, null)
        } else {
            val extraCost = prices.extraCost
            state = if (extraCost == null) ExtraCostState(2, null) else ExtraCostState(3, extraCost)
        }
        update(PaymentEvent.SET_EXTRA_COST, state)
    }

    fun updateOrderDetails() {
        val trip = orderState
        if (trip != null && trip.order().tariff != null) {
            val tariff = trip.order().tariff
            // Step 2 always shows extended details, whatever the user toggled.
            val showExtended = extendedDetailsShown || paymentStep == 2
            val summary = TariffSummary(tariff.title, tariff.subtitle, tariff.info)
            val baseCost: Money?
            if (paymentStep == 2) {
                val finalCost = trip.finalCost()
                baseCost = if (finalCost != null) Money(tariff.baseCost, finalCost.currency) else null
            } else {
                baseCost = Money(tariff.baseCost, selectedCard)
            }
            val prices = orderPrices
            val distance: Long? = prices?.distance
            val duration = prices?.duration
            val feeCost = prices?.feeCost
            val fee: RatedAmount?
            if (prices != null && feeCost != null && feeCost.amount > 0L) {
                val details = trip.details()
                fee = RatedAmount(prices.feeCost, details?.rate ?: 0.0)
            } else {
                fee = null
            }
            val metered = PriceRules.isMetered(tariff)
            val lines = ArrayList<PaymentLine>()
            val payments = trip.payments()
            for (item in payments) {
                val record = item as Payment
                // Only PAID payments become lines, and a paid total is sent only when at least one
                // such line exists.
                if (record.paymentStatus == PaymentStatus.PAID) {
                    lines.add(PaymentLine(record.method, record.money))
                }
            }
            val paidTotal = if (!lines.isEmpty()) totalCost() else null
            val currentPrices = orderPrices
            val otherCost = currentPrices?.otherCost
            val addedCost = currentPrices?.addedCost
            // With no prices yet, the extra cost is passed as null.
            val model = OrderDetailsModel(showExtended, summary, baseCost, distance, duration, fee, trip.order().stops, currentPrices?.extraCost, metered, paidTotal, otherCost, trip.surcharges(), lines, addedCost)
            update(PaymentEvent.SET_ORDER_DETAILS, model)
        }
    }

    fun updatePaymentStatus() {
        val trip = orderState
        val status = trip.status()
        // A finished and paid order keeps whatever status the view last got.
        if (status != OrderStatus.FINISHED_PAID) {
            val total = totalCost()
            val paid = trip.paidAmount()
            if ((total != null || paid != null) && status == OrderStatus.PAYMENT) {
                // In PAYMENT, when the total equals the paid amount (the same object, or the same
                // currency object and the same amount), no status update is sent.
                if (total === paid || total != null && paid != null && total.currency === paid.currency && total.amount == paid.amount) {
                    return
                }
            }
            val model = PaymentStatusModel(trip.lastPayment(), trip.status())
            update(PaymentEvent.SET_PAYMENT_STATUS, model)
        }
    }

    fun updateStep() {
        // Index 0 chooses the real step from the order status; indices 1 and 2 only render; index
        // 3 moves to step 3 once the order reaches PAYMENT; any other index does nothing at all.
        val step = Steps.index(paymentStep)
        val payment = OrderStatus.PAYMENT
        val trip = orderState
        if (step != 0) {
            if (step != 1 && step != 2) {
                if (step != 3) {
                    return
                }
                if (trip.status() == payment) {
                    paymentStep = 3
                }
                renderStep()
                return
            }
            renderStep()
            return
        }
        // Review goes to step 4 when the total is editable or the calculation is enabled;
        // otherwise PAYMENT goes to step 3, and any other status keeps the step.
        if (trip.status() == OrderStatus.REVIEW_SUMMARY && (totalEditable || trip.order().tariff.calculationType != CalculationType.DISABLED)) {
            paymentStep = 4
        } else if (trip.status() == payment) {
            paymentStep = 3
        }
        renderStep()
    }

    override fun refresh() {
        // Redraws everything from current prices and status, with renderStep last; the step itself
        // is not recomputed here, which only updateStep does.
        updateCost()
        updateDiscount()
        updateExtraCost()
        updatePaymentStatus()
        updateOrderDetails()
        renderStep()
    }

    override fun createView(context: OrderInfo): ScreenView {
        // The view is built with its labels; the cash, terminal, progress and info views all start
        // disabled, and the back button uses the ARROW_LEFT icon.
        val binder = PaymentViewBinder(context, 1)
        val texts = binder.texts()
        val layout = binder.layout as PaymentLayout
        layout.titleView.setContent(binder.localization.common().paymentTitle())
        layout.reportButton.setContent(texts.reportIssue())
        layout.confirmButton.setContent(texts.confirm())
        layout.payCashButton.setContent(texts.payWithCash())
        layout.payCashButton.setEnabled(false)
        layout.payTerminalButton.setContent(texts.payWithTerminal())
        layout.payTerminalButton.setEnabled(false)
        layout.backButton.setContent(binder.icons.get("ARROW_LEFT"))
        layout.progressView.setEnabled(false)
        layout.giveChangeButton.setContent(binder.texts().giveChange())
        layout.infoView.setEnabled(false)
        layout.paymentMethodsList.setOnItemClick(ClickHandler(16))
        return binder
    }

    // The same steps under the names the payment stream steps (TripStepListener) call them by.
    /** updateCost under the name the stream steps redraw the cost by. */
    fun updateCostDisplay() = updateCost()
    /** updateReportIssueAllowed under the name the stream steps call. */
    fun updateReportIssueVisibility() = updateReportIssueAllowed()
    /** updateCurrency: the currency a new price is tied to. */
    fun updateSelectedCard() = updateCurrency()
    /** renderStep: the step's title, confirm and pay buttons. */
    fun updateButtons() = renderStep()
    /** showProgress under the name a failed confirmation hides the progress by. */
    fun setProgress(show: Boolean) = showProgress(show)
    /** onWrongCost: a typed total (or total with the extra cost) outside 0..10^13. */
    fun showWrongTotal(value: Long) = onWrongCost(value)
}
