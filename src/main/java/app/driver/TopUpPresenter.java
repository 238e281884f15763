package app.driver;

import app.analytics.Analytics;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.payment2.CardMethod;
import app.di.AppComponent;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.mapping2.EventFactory;
import ui.event.PaymentAccountAction;
import ui.event.PaymentAccountEvent;
import app.factory2.ActivityLauncher;
import app.fetch.ApplePayChecker;
import app.fetch.PaymentOrchestrator;
import app.provider.ServiceGraph;
import app.map.MapHelper;
import io.reactivex.rxjava3.functions.Function;
import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import payment3.PaymentPresenter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.presentation.events.TopUpEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import app.tasks2.ApplePayClientProvider;
import app.tasks2.ChargeApiProvider;
import app.tasks2.ItemIndex;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;
import kotlin.ResultKt;
import signin.SignInBaseScreen;
import stores.CardStore;
import app.support.TopUpActionHandler;
import app.support.TopUpResultHandler;
import app.topup.GatewayRepository;
import app.topup.TopUpArgs;
import app.core.util.TaggedHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import app.cache.CancelableTask;
import app.messages.ApiMoney;
import app.payment2.CardFormState;
import app.result.ResultUtils;
import app.screens.ScreenPresenterProvider;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import topup.TopUpData;

/**
 * The class is final, so it cannot be subclassed; all behaviour beyond these two fields comes from
 * SignInBaseScreen.
 */
public final class TopUpPresenter extends SignInBaseScreen {
    /**
     * The field is public and not final, so any code can replace it at any time. It stays null
     * until something assigns it, so readers must handle null.
     */
    public TopUpArgs topUpArgs;
    /**
     * The field is public and not final as well. It starts as null because nothing in this class
     * assigns it.
     */
    public CancelableTaskHolder placeholderUnused;

    /** Opens the account and top-up flows of the screen (ScreenPresenter of the graph). */
    public ScreenPresenter topUpRequester;
    /** The highest amount the gateway takes; null when there is no limit. */
    public Money maxAmount;
    /** The balance of the account the top-up goes to, as its look-up gave it; null when unknown. */
    public Money balance;
    /** The amount entered (zero in the top-up's currency until one is typed). */
    public Money amount;
    /** The saved cards (index: the session's ItemIndex). */
    public CancelableTask cardStore;
    /** The saved card the top-up pays with; null when none matches. */
    public CardMethod selectedCard;
    /** Per channel: primary is its account look-up api, secondary the channel it serves. */
    public TopUpData pixHandler, fawryHandler, mobileMoneyHandler, rahalHandler;
    /** The amounts entered, as Optionals (empty when the field is cleared). */
    public final BehaviorSubject amounts = BehaviorSubject.create();
    /** The running observation of the amounts (replaced on each observeTopUp). */
    public Disposable topUpObservation;

    /** The top-up screen for these args (ViewFactorySupplier case 5). */
    public TopUpPresenter(PushFallbackHandler handler, TopUpArgs topUpArgs) {
        super(handler);
        this.topUpArgs = topUpArgs;
        this.eventFactory = new EventFactory(12);
    }

    @Override
    public final void injectDependencies() {
        ServiceGraph graph = this.getComponent().graph;
        ServiceGraph parent = (ServiceGraph) graph.parent;
        topUpRequester = ((ScreenPresenterProvider) graph.provider).getConfigChecked();
        cardStore = new CancelableTask((ItemIndex) parent.itemIndex.get());
        pixHandler = new TopUpData(graph.chargeApi.get(), PaymentMethod.BY_PIX);
        fawryHandler = new TopUpData(graph.walletApi.get(), PaymentMethod.BY_FAWRY);
        mobileMoneyHandler = new TopUpData(graph.tokenApi.get(), PaymentMethod.BY_MTN);
        rahalHandler = new TopUpData(graph.refundApi.get(), PaymentMethod.BY_RAHAL);
    }

    @Override
    public final void subscribe() {
        super.subscribe();
        emitEvent(TopUpEvent.SET_CURRENCY, ResultUtils.parseCurrency(topUpArgs.currency));
        emitEvent(TopUpEvent.SET_TOP_UP_TYPE, getMethod());
        Money cap = null;
        if (topUpArgs.gateway != null) {
            ApiMoney limit = findEntry(topUpArgs.gateway.entries);
            cap = limit != null ? ResultUtils.unwrap(limit) : null;
        }
        new TopUpResultHandler(this, 10).accept(Optional.ofNullable(cap));
        amounts.onNext(Optional.ofNullable(topUpArgs.amount));
        loadDefaultOptions();
    }

    /**
     * The method picked for the top-up (topUpArgs.selection, the PaymentMethodType the method page gave,
     * as the PaymentMethod of the same name); a card when none was picked.
     */
    public final PaymentMethod getMethod() {
        return topUpArgs.selection instanceof Enum ? PaymentMethod.valueOf(((Enum) topUpArgs.selection).name()) : PaymentMethod.BY_CARD;
    }

    /** The gateway's entry (wire money) in the top-up's currency; null when it has none. */
    public final ApiMoney findEntry(List entries) {
        if (entries != null) {
            for (Object entry : entries) {
                ApiMoney money = (ApiMoney) entry;
                if (money.currency == ResultUtils.parseCurrency(topUpArgs.currency)) {
                    return money;
                }
            }
        }
        return null;
    }

    /** Loads the options of the picked method: its account (or the saved cards) and its balance. */
    public final void loadDefaultOptions() {
        PaymentMethod method = getMethod();
        if (method == PaymentMethod.BY_PIX) {
            loadPixOptions();
        } else if (method == PaymentMethod.BY_RAHAL) {
            loadRahalOptions();
        } else if (method == PaymentMethod.BY_MTN || method == PaymentMethod.BY_MPESA || method == PaymentMethod.BY_ORANGE_MONEY) {
            loadMobileMoneyOptions(method);
        } else if (method == PaymentMethod.BY_FAWRY) {
            loadAccount(method, fawryHandler, 21, 22, 23);
        } else {
            ItemIndex index = (ItemIndex) cardStore.index;
            Observable cards = Observable.merge(Observable.just(Boolean.TRUE), index.store.primaryUpdates)
                    .map(update -> new ArrayList(index.store.items.values()));
            disposables.add(cards.subscribe(new TopUpResultHandler(this, 11), Functions.ON_ERROR_MISSING));
        }
    }

    public final void loadPixOptions() {
        loadAccount(PaymentMethod.BY_PIX, pixHandler, 18, 19, 20);
    }

    public final void loadRahalOptions() {
        loadAccount(PaymentMethod.BY_RAHAL, rahalHandler, 27, 28, 16);
    }

    public final void loadMobileMoneyOptions(PaymentMethod method) {
        int balanceKind = method == PaymentMethod.BY_MTN ? 13 : method == PaymentMethod.BY_MPESA ? 14 : 15;
        loadAccount(method, mobileMoneyHandler, 24, 25, balanceKind);
    }

    /**
     * The channel's provider id (topUpArgs.source) is looked up with the channel's api (loadKind),
     * the account is shown (showKind), then the gateway's entry in the currency is kept as the
     * balance (balanceKind) and the continue button updated.
     */
    public final void loadAccount(PaymentMethod channel, TopUpData handler, int loadKind, int showKind, int balanceKind) {
        Single account = topUpArgs.source.load(channel, topUpArgs.currency)
                .flatMap(new TopUpResultHandler(this, loadKind));
        disposables.add(account.subscribe(new TopUpResultHandler(this, showKind), Functions.ON_ERROR_MISSING));
        ApiMoney entry = topUpArgs.gateway != null ? findEntry(topUpArgs.gateway.entries) : null;
        if (entry != null) {
            new TopUpResultHandler(this, balanceKind).accept(entry);
        }
        updateContinueButton();
        observeTopUp();
    }

    /** Continue is enabled with a method to pay with and an amount above zero within the limit. */
    public final void updateContinueButton() {
        PaymentMethod method = getMethod();
        boolean hasMethod = method != PaymentMethod.BY_CARD || selectedCard != null;
        boolean hasAmount = amount != null && amount.amount != null && amount.amount > 0L;
        boolean withinLimit = maxAmount == null || amount == null || amount.amount == null || amount.amount <= maxAmount.amount;
        emitEvent(TopUpEvent.ENABLE_CONTINUE, hasMethod && hasAmount && withinLimit);
    }

    /** Shows the balance and follows the amounts entered (each one updates the total and the button). */
    public final void observeTopUp() {
        if (balance != null) {
            new TopUpResultHandler(this, 9).accept(balance);
        }
        Observable entered = amounts.map(new TopUpResultHandler(this, 8));
        if (topUpObservation != null) {
            disposables.remove(topUpObservation);
        }
        topUpObservation = entered.subscribe(value -> {
            amount = (Money) value;
            boolean overLimit = maxAmount != null && amount.amount != null && amount.amount > maxAmount.amount;
            if (overLimit) {
                emitEvent(TopUpEvent.SHOW_ERROR_TOP_UP_LIMIT, maxAmount);
            }
            new TopUpResultHandler(this, 6).accept(Optional.ofNullable(amount.amount != null && amount.amount > 0L ? amount : null));
            updateContinueButton();
        }, Functions.ON_ERROR_MISSING);
        disposables.add(topUpObservation);
    }

    /** Opens the flow that sets up the picked method's account; its result reloads the options. */
    public final void changeAccount() {
        PaymentMethod method = getMethod();
        Function flowKind;
        io.reactivex.rxjava3.functions.Consumer reload;
        if (method == PaymentMethod.BY_PIX) {
            flowKind = new TopUpActionHandler(this, 1);
            reload = new TopUpResultHandler(this, 1);
        } else if (method == PaymentMethod.BY_MTN) {
            flowKind = new TopUpResultHandler(this, 2);
            reload = new TopUpResultHandler(this, 3);
        } else if (method == PaymentMethod.BY_MPESA) {
            flowKind = new TopUpResultHandler(this, 4);
            reload = new TopUpResultHandler(this, 5);
        } else if (method == PaymentMethod.BY_ORANGE_MONEY) {
            flowKind = new TopUpResultHandler(this, 7);
            reload = new TopUpActionHandler(this, 0);
        } else if (method == PaymentMethod.BY_RAHAL) {
            flowKind = new TopUpResultHandler(this, 29);
            reload = new TopUpResultHandler(this, 0);
        } else {
            flowKind = new TopUpActionHandler(this, 2);
            reload = new TopUpActionHandler(this, 3);
        }
        Single provider = topUpArgs.source.load(method, topUpArgs.currency);
        Maybe flow = provider.flatMapMaybe(flowKind);
        disposables.add(flow.map(result -> result instanceof Boolean ? result : Boolean.TRUE)
                .subscribe(reload, Functions.ON_ERROR_MISSING));
    }

    @Override
    public final void handleAction(LabeledValue action) {
        LabeledValue event = (PaymentAccountEvent) action;
        switch (((PaymentAccountAction) event.type).ordinal()) {
            // Closes the screen without a top-up.
            case 0:
                complete();
                break;
            case 1:
                changeAccount();
                break;
            case 2:
                // A plain number is an amount in the top-up's currency.
                Object value = event.value instanceof Number
                        ? new Money(((Number) event.value).longValue(), ResultUtils.parseCurrency(topUpArgs.currency))
                        : event.value;
                amounts.onNext(Optional.ofNullable(value));
                break;
            // The amount is checked against the limit; a valid one is put in the args and the screen
            // closes, so the flow that opened it goes on with the top-up.
            case 3:
                if (maxAmount != null && amount != null && amount.amount != null && amount.amount > maxAmount.amount) {
                    emitEvent(TopUpEvent.SHOW_ERROR_TOP_UP_LIMIT, maxAmount);
                    break;
                }
                topUpArgs.amount = amount;
                topUpSucceeded = Boolean.TRUE;
                complete();
                break;
            default:
                break;
        }
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return new PaymentPresenter(orderInfo);
    }

    /** This screen starts no payment itself, so a payment result is handed on as it is. */
    @Override
    public final Maybe processResult(CardFormState result, PaymentMethodType method) {
        return Maybe.just(result);
    }
}
