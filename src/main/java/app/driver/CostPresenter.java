/*
 * Runs a screen where the driver types a new trip cost and confirms it, showing the current
 * balance while they do. The constructor takes the first trip that passes a filter from
 * appComponent and turns it into a Completable through tripCostEditor (TripCostListener kind 2).
 * When that Completable completes, ActionRunner kind 12 runs. onStart streams the balance through
 * TripCostListener kinds 0 and 1. handleEvent keeps the typed amount in pendingBalance and sends
 * it in a changeTripCost request on confirm. A failed or false answer comes back to
 * TripCostListener kind 3, which shows an error built from the last balance. Every subscription is
 * added to disposables.
 */
package app.driver;

import app.api.Identifier;
import app.di.AppComponent;
import app.clients.PaymentClientHolder;
import app.result.ResultUtils;
import app.controller.BasePresenter;
import app.cost.CostBinding;
import app.costview.CostView;
import app.events.BalanceEvent;
import app.fetch.ValueExtractor;
import app.functions.ValueMapper;
import app.provider.ServiceGraph;
import app.localization.LocalizedText;
import logging.Logger;
import app.messages.ApiMoney;
import app.messages.ApiPaymentChangeRequest;
import app.messages.ConfigValue;
import app.api.Currency;
import app.encoding.PermissionRequester;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.payment.PaymentClient;
import app.pix.keyregistration.BiFunctionAdapter;
import app.connection.PushFallbackHandler;
import app.messaging2.ScreenPresenter;
import app.tasks2.ActionRunner;
import app.trips.ActiveTrip;
import app.core.util.TaggedHolder;
import orders.LoggingConsumer;
import ui.actions.AmountConfirmAction;
import ui.actions.CostActionEvent;

import java.util.Optional;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class CostPresenter extends BaseScreen {
    
    /**
     * The trip edited here. Its details id is the orderId of the change request, and it is also
     * the source trip passed to appComponent.createObservable.
     */
    public final ActiveTrip orderState;
    /**
     * The last balance shown, set by TripCostListener kind 1. The same value is the SHOW_ERROR
     * payload when a cost change is answered with false.
     */
    public ApiMoney balance;
    public PermissionRequester requester;
    /**
     * The amount from the latest case 1 event, in the trip currency; case 2 sends whatever this
     * holds at confirm time.
     */
    public ApiMoney pendingBalance;
    public AppComponent appComponent;
    public ScreenPresenter tripCostEditor;
    public boolean confirmEnabled;
    /**
     * Read once from flow config; every ApiMoney this presenter builds uses it, including the zero
     * fallback for an empty balance.
     */
    public final Currency currency;
    
    public CostPresenter(PushFallbackHandler handler, ActiveTrip state) {
        super(handler);
        this.orderState = state;
        this.currency = ResultUtils.currencyOf(((ConfigValue)flow().config).value);
        this.eventFactory = new BiFunctionAdapter(15);
        // appComponent is only assigned in inject, so it must already be set before this
        // constructor line runs.
        Observable obs = this.appComponent.createObservable(state);
        ValueMapper mapper = new ValueMapper(22);
        // take(1) means only the first matching trip reaches the editor; later emissions are
        // ignored and the chain completes after that one.
        Observable trips = obs.filter(mapper).take(1);
        TripCostListener listener = new TripCostListener(this, 2);
        Completable request = trips.flatMapCompletable(listener);
        ActionRunner action = new ActionRunner(this, 12);
        // ON_ERROR_MISSING passes errors to RxJava's global error handler instead of a handler
        // here, so ActionRunner 12 runs only on normal completion.
        CallbackCompletableObserver co = new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, action);
        request.subscribe(co);
        Disposable[] arr = new Disposable[1];
        arr[0] = co;
        this.disposables.addAll(arr);
    }
    
    @Override
    public final void inject(ServiceGraph root) {
        // The client is wrapped in PaymentClientHolder, then TaggedHolder, then
        // PermissionRequester; handleEvent case 2 unwraps exactly this chain by casts, so both
        // places must change together.
        PaymentClient client = (PaymentClient)root.paymentClientProvider.get();
        PaymentClientHolder resolver = new PaymentClientHolder(client);
        TaggedHolder holder = new TaggedHolder(resolver, 22);
        this.requester = new PermissionRequester(holder);
        this.appComponent = root.appComponent();
        ScreenPresenter presenter = ((ServiceGraph)root.graph).screenPresenter();
        // Throws if the component supplies a null presenter, so tripCostEditor is non-null once
        // inject returns.
        Preconditions.checkNotNullFromComponent(presenter);
        this.tripCostEditor = presenter;
    }
    
    @Override
    public final void handleEvent(LabeledValue value) {
        LabeledValue action = (CostActionEvent)value;
        // The action ordinal picks the branch; any ordinal other than 0, 1 or 2 returns with no
        // effect.
        int ordinal = ((AmountConfirmAction)action.type).ordinal();
        boolean check = false;
        switch(ordinal) {
            default:
                return;
            case 0:
                finish();
                break;
            case 1:
                // Example: typing 1500 stores ApiMoney(1500, currency) and sends ENABLE_CONFIRM
                // true. Typing 0 still replaces pendingBalance but sends false.
                Long cost = (Long)action.value;
                this.pendingBalance = new ApiMoney(cost, this.currency);
                if(cost.longValue() > 0L) {
                    check = true;
                }
                this.sendEvent(BalanceEvent.ENABLE_CONFIRM, check);
                return;
            case 2:
                // Progress is shown before the request; only a false result (TripCostListener kind
                // 3) turns it off here.
                this.sendEvent(BalanceEvent.SHOW_PROGRESS, true);
                PermissionRequester r = this.requester;
                Identifier order = this.orderState.getDetails().id;
                ApiMoney pending = this.pendingBalance;
                // Reaches the PaymentClient through the holder chain built in inject.
                PaymentClient client = ((PaymentClientHolder)((TaggedHolder)r.holder).value).client;
                ApiPaymentChangeRequest request = new ApiPaymentChangeRequest();
                request.money = pending;
                request.orderId = order;
                Single call = client.api.changeTripCost(request);
                ValueExtractor valueExtractor = new ValueExtractor(25);
                // The mapped result must be a Boolean, because TripCostListener kind 3 casts it.
                Single extracted = call.map(valueExtractor);
                Logger logger = (Logger)r.logger;
                LoggingConsumer errorLogger = new LoggingConsumer(logger, 10);
                Disposable[] consumer = new Disposable[1];
                // A failure is logged and then replaced by FALSE, so a network error and a refused
                // change reach the listener the same way. A true result takes no action in that
                // listener.
                consumer[0] = extracted.doOnError(errorLogger).onErrorReturnItem(Boolean.FALSE).subscribe(new TripCostListener(this, 3), Functions.ON_ERROR_MISSING);
                this.disposables.addAll(consumer);
                break;
        }
        return;
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // startWithItem emits the cached balance first. Optional.ofNullable turns a missing cache
        // into an empty Optional, which kind 0 then shows as zero.
        Observable ent = this.flow().balanceSource.startWithItem(Optional.ofNullable(this.flow().cachedBalance));
        TripCostListener mapper = new TripCostListener(this, 0);
        Observable balances = ent.map(mapper);
        LambdaObserver sub = new LambdaObserver(new TripCostListener(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        balances.subscribe(sub);
        Disposable[] arr = new Disposable[1];
        arr[0] = sub;
        disposables.addAll(arr);
        // Sent after the balance subscription is in place, using the currency fixed in the
        // constructor.
        this.sendEvent(BalanceEvent.SET_CURRENCY, currency);
    }
    
    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        CostBinding binding = new CostBinding(orderInfo,13);
        CostView bill = (CostView)binding.view;
        bill.backButton.setContent(binding.icons.icon("ARROW_LEFT"));
        LocalizedText text = binding.strings();
        bill.titleLabel.setContent(text.balanceTitle());
        bill.hintLabel.setContent(text.amountHint());
        bill.confirmButton.setContent(text.confirmText());
        // The confirm button starts disabled; handleEvent case 1 sends ENABLE_CONFIRM once an
        // amount is typed.
        bill.confirmButton.setEnabled(false);
        return binding;
    }
}
