/*
 * Drives the driver's balance and payment screen. The constructor seeds the balance, clears any
 * stored payment order when opened with arguments, and wires session streams into one combined
 * subscription plus subscriptions that maintain the payout cache. inject must fill mapHelper and
 * stateHolder before the constructor body reads them, and it builds the payment orchestrator from
 * the parent graph's API providers. handleEvent turns user actions into finishing, a chained
 * top-up, or presenting other screens, and createView builds the balance layout. Subscriptions
 * made here are kept in disposables.
 */
package app.driver;

import app.actions.ActionCode;
import app.adapters.LambdaAdapter;
import app.api.Identifier;
import app.api.Money;
import app.balance.BalanceLayout;
import app.balance.BalanceView;
import app.balance.LayoutClickHandler;
import app.balance.PaymentOption;
import app.bindings.Binding;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import app.completionops.ChainOperator;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete;
import app.di.AppComponent;
import io.reactivex.rxjava3.functions.Consumer;
import app.events.BalanceAction;
import app.filters.FilterFunction;
import app.result.ResultUtils;
import app.provider.ServiceGraph;
import app.driver.flow.ActionConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.core.util.TaggedHolder;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.inject.FeatureSetProvider;
import app.locator.ServiceLocator;
import logging.Logger;
import app.map.MapHelper;
import app.messages.ConfigValue;
import app.modules.PresenterModule;
import app.modules.Token;
import app.messaging2.ActivityNavigator;
import app.messaging2.ListSupplier;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenFactory;
import app.navigation.ScreenNavigator;
import app.messaging2.ScreenPresenter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.fetch.PaymentMethodService;
import app.fetch.PaymentOrchestrator;
import app.fetch.RetryPolicy;
import app.paymentactions.PaymentAction;
import app.paymentactions.PaymentActionEvent;
import io.reactivex.rxjava3.functions.Predicate;
import app.tasks2.AuthApiProvider;
import app.providers.BalanceApiProvider;
import app.tasks2.ChargeApiProvider;
import app.providers.GatewayApiProvider;
import app.tasks2.ItemIndex;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.providers.SessionApiProvider;
import app.tasks2.TokenApiProvider;
import app.providers.UserApiProvider;
import app.tasks2.WalletApiProvider;
import app.connection.PushFallbackHandler;
import app.registry.SubjectRegistry;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import app.state.ProviderRef;
import app.state.StateHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.localization.LocalizedText;
import tasks.CancelableTask;
import app.topup.Args;
import app.topup.TopUpArgs;
import app.view.ScreenView;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class PaymentPresenter2 extends BaseScreen {
    /**
     * The top-up action reads this list: when it is null or empty, that action shows the in-office
     * credit notification instead of starting a top-up.
     */
    public List pendingItems;
    /**
     * When not null, its first element must be a CardListPresenter. It is replaced by a fresh
     * single-element list once that presenter has closed.
     */
    public List pendingList;
    public CancelableTask balanceTask;
    public CancelableTask priceTask;
    public CancelableTask itemTask;
    public MapHelper mapHelper;
    /**
     * Assigned only in inject; the constructor reaches the service locator's subject registry
     * through it.
     */
    public StateHolder stateHolder;
    public AppComponent appComponent;
    public TaggedHolder holder;
    public ScreenPresenter screenPresenter;
    /**
     * Outer orchestrator built in inject around an inner one that holds the raw API providers.
     */
    public PaymentOrchestrator balanceOrchestrator;
    /**
     * Cache of payout documents keyed by id, fed through CacheUpdateConsumer by the document and
     * removal streams; its updates subject is one input of the combined screen stream.
     */
    public final DriverStatusController balanceCache;

    /**
     * Reads stateHolder and mapHelper, which only inject assigns, so both must already be set when
     * this body runs. A null extra skips clearing the stored order and showing the processing
     * dialog.
     */
    public PaymentPresenter2(PushFallbackHandler pushFallbackHandler, Args extra) {
        super(pushFallbackHandler);
        this.eventFactory = new LambdaAdapter(9);
        DriverSessionViewModel session = this.getSession();
        this.balanceCache = new DriverStatusController(session.profileMap.values(), null);
        this.setBalance(session.activeTransaction);
        if (extra != null) {
            ServiceLocator serviceLocator = this.stateHolder.locator;
            SubjectRegistry idRegistry = serviceLocator.registry;
            // The stored value is removed and an empty Optional is pushed to the subject, if one
            // exists, so the previous order id is forgotten and current subscribers learn it is
            // gone; the order key below gets the same treatment.
            idRegistry.storage.remove("PAYMENT_ORDER_ID");
            Observer idObserver = (BehaviorSubject) idRegistry.subjects.get("PAYMENT_ORDER_ID");
            if (idObserver != null) {
                idObserver.onNext(Optional.ofNullable(null));
            }
            SubjectRegistry keyRegistry = serviceLocator.registry;
            keyRegistry.storage.remove("PAYMENT_ORDER_KEY");
            Observer keyObserver = (BehaviorSubject) keyRegistry.subjects.get("PAYMENT_ORDER_KEY");
            if (keyObserver != null) {
                keyObserver.onNext(Optional.ofNullable(null));
            }
            // This processing dialog is hidden again by the PaymentAction with ordinal 4.
            this.dispatch(BalanceAction.SHOW_PAYMENT_PROCESSING_DIALOG, extra.extra);
            // findPending blocks until mapHelper's items stream first emits, so this lookup runs
            // synchronously on the constructing thread.
            this.findPending().ifPresent(new PendingHandler(0, this, extra));
        }
        BehaviorSubject profileSubject = this.getSession().profileSubject;
        RideEventHandler profileMapper = new RideEventHandler(this, 10);
        profileSubject.getClass();
        // Profile emissions are mapped by handler 10 and then seen by handler 11 as a side effect.
        // Errors and completion pass through unchanged, since the other doOnEach callbacks do
        // nothing.
        Observable profileStream = RxJavaPlugins.onAssembly(new ObservableMap(profileSubject, profileMapper));
        RideEventHandler profileHandler = new RideEventHandler(this, 11);
        Consumer noOpConsumer = Functions.emptyConsumer();
        Action noOpAction = Functions.EMPTY_ACTION;
        profileStream.getClass();
        Observable profileUpdates = RxJavaPlugins.onAssembly(new ObservableDoOnEach(profileStream, profileHandler, noOpConsumer, noOpAction, noOpAction));
        // The cache's updates field is cast to BehaviorSubject, so it must be one.
        BehaviorSubject cacheUpdates = (BehaviorSubject) this.balanceCache.updates;
        Observable items = this.mapHelper.items();
        FilterFunction itemFilter = new FilterFunction(4);
        items.getClass();
        // Each items list is mapped by FilterFunction(4) before handler 12 observes the result.
        Observable filteredItems = RxJavaPlugins.onAssembly(new ObservableMap(items, itemFilter));
        RideEventHandler itemsHandler = new RideEventHandler(this, 12);
        filteredItems.getClass();
        // combineLatest emits only after all three sources have emitted, then again on each
        // emission of any of them, passing the latest three values to ActionCode(18). The cache's
        // BehaviorSubject replays its latest value to this subscriber if it holds one.
        Observable combined = Observable.combineLatest(profileUpdates, cacheUpdates, RxJavaPlugins.onAssembly(new ObservableDoOnEach(filteredItems, itemsHandler, noOpConsumer, noOpAction, noOpAction)), new ActionCode(18));
        RideEventHandler combinedHandler = new RideEventHandler(this, 13);
        // ON_ERROR_MISSING hands any error to RxJavaPlugins.onError wrapped in
        // OnErrorNotImplementedException; all four subscriptions below share it.
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        combined.getClass();
        ObserverSubscription combinedObserver = new ObserverSubscription(combinedHandler, errorHandler);
        combined.subscribe(combinedObserver);
        Observable documentStream = session.documentStream;
        // Incoming documents reach the cache through variant 0, which keeps payouts only; removed
        // ids go through variant 1 below.
        CacheUpdateConsumer documentConsumer = new CacheUpdateConsumer(this.balanceCache, 0);
        documentStream.getClass();
        ObserverSubscription documentObserver = new ObserverSubscription(documentConsumer, errorHandler);
        documentStream.subscribe(documentObserver);
        Observable removedDocumentIds = session.removedDocumentIds;
        CacheUpdateConsumer removalConsumer = new CacheUpdateConsumer(this.balanceCache, 1);
        removedDocumentIds.getClass();
        ObserverSubscription removalObserver = new ObserverSubscription(removalConsumer, errorHandler);
        removedDocumentIds.subscribe(removalObserver);
        Observable payoutEvents = session.payoutEvents;
        // Payout events go straight to handler 14 without passing through the cache.
        RideEventHandler payoutHandler = new RideEventHandler(this, 14);
        payoutEvents.getClass();
        ObserverSubscription payoutObserver = new ObserverSubscription(payoutHandler, errorHandler);
        payoutEvents.subscribe(payoutObserver);
        // The four handles are collected so they are released together with the screen's other
        // subscriptions.
        Disposable[] handles = {combinedObserver, documentObserver, removalObserver, payoutObserver};
        this.disposables.addAll(handles);
    }

    /**
     * The payment screen among the ways of paying known now that a pending top-up goes through
     * (the first that takes payments); empty when there is none.
     */
    public final Optional findPending() {
        // blockingFirst waits for the first items list and throws if the stream completes without
        // one. Only that first list is searched.
        for (Object item : (List) this.mapHelper.items().blockingFirst()) {
            if (item instanceof app.callbacks.PaymentScreen) {
                return Optional.of(item);
            }
        }
        return Optional.empty();
    }

    public final void setBalance(Money money) {
        // With no money given, a zero amount in the driver profile's currency is dispatched
        // instead. For example, with no active transaction the balance reads 0 in that currency.
        if (money == null) {
            money = new Money(Long.valueOf(0L), ((ConfigValue) this.getSession().driverProfile).currency);
        }
        this.dispatch(BalanceAction.SET_BALANCE, money);
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        // The event must be a PaymentActionEvent, and the branch is chosen by the ordinal of its
        // PaymentAction type; ordinals above 4 fall to the default and do nothing.
        LabeledValue actionEvent = (PaymentActionEvent) event;
        switch (((PaymentAction) actionEvent.type).ordinal()) {
            case 0: {
                this.finish();
                return;
            }
            case 1: {
                List list1 = this.pendingItems;
                if (list1 == null || list1.isEmpty()) {
                    this.dispatchEvent(BalanceAction.SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION);
                    return;
                }
                TopUpArgs topUpArgs = new TopUpArgs();
                topUpArgs.identifier = Identifier.DEFAULT;
                topUpArgs.amount = ResultUtils.fromCurrency(((ConfigValue) this.getSession().driverProfile).currency);
                // firstOrError takes the first items list, or fails if the stream completes empty.
                // That failure goes through the same logging and completion as any later step's
                // error.
                Single firstItems = this.mapHelper.items().firstOrError();
                TopUpMapper topUpMapper = new TopUpMapper(topUpArgs, 0);
                firstItems.getClass();
                Maybe chain = RxJavaPlugins.onAssembly(new SingleMap(firstItems, topUpMapper)).toMaybe();
                // Each step of the top-up flow is chained with its own handler variant (0..8).
                for (int step = 0; step < 9; step++) {
                    RideEventHandler handler = new RideEventHandler(this, step);
                    chain.getClass();
                    chain = RxJavaPlugins.onAssembly(new ChainOperator(chain, handler, 0));
                }
                Logger logger0 = this.logger;
                // Fails with NullPointerException before the chain is subscribed if no logger is
                // set.
                Objects.requireNonNull(logger0);
                // Errors are logged first. MaybeOnErrorComplete with an always-true predicate then
                // turns any error into plain completion, so the bare subscribe() never receives an
                // error it has no handler for.
                Maybe logged = chain.doOnError(new LoggerAdapter(logger0, 0));
                Predicate alwaysTrue = Functions.alwaysTrue();
                logged.getClass();
                this.disposables.add(RxJavaPlugins.onAssembly(new MaybeOnErrorComplete(logged, alwaysTrue)).subscribe());
                return;
            }
            case 2: {
                ScreenPresenter presenter = this.screenPresenter;
                presenter.getClass();
                // Presents the screen built by ScreenFactory 22 through ActivityNavigator 29,
                // keeping the subscription in disposables.
                this.disposables.add(presenter.present(this, new ScreenFactory(presenter, 22), new ActivityNavigator(presenter, 29)).subscribe());
                return;
            }
            case 3: {
                // The event's value must be a PaymentOption. Ordinals 0 to 3 each present a
                // different screen, and any other ordinal is ignored.
                int option = ((PaymentOption) actionEvent.value).ordinal();
                if (option == 0) {
                    List list0 = this.pendingList;
                    // A null list presents nothing. A non-null empty list would fail at get(0).
                    if (list0 != null) {
                        // A cards' list left by its back arrow has closed (its screen with it): the next screen gets a new one.
                        app.support.CardListPresenter cardList = (app.support.CardListPresenter) list0.get(0);
                        if (cardList.closed) {
                            // The new presenter takes the closed one's argument list, so the same
                            // cards are offered again.
                            list0 = this.pendingList = new java.util.ArrayList(java.util.Collections.singletonList(new app.support.CardListPresenter(handler, (List) cardList.argument)));
                        }
                        ScreenPresenter presenter = this.screenPresenter;
                        presenter.getClass();
                        // The list handed over is the current one, possibly just replaced, so a
                        // closed presenter is not shown again.
                        this.disposables.add(presenter.present(this, new ListSupplier(presenter, list0, 0), new NavigationConsumer(presenter, 2)).subscribe());
                    }
                    return;
                }
                if (option == 1) {
                    ScreenPresenter presenter = this.screenPresenter;
                    presenter.getClass();
                    // Options 1 to 3 differ only in the ScreenFactory variant (25, 26, 2) and the
                    // navigator passed with it.
                    this.disposables.add(presenter.present(this, new ScreenFactory(presenter, 25), new ScreenNavigator(presenter, 3)).subscribe());
                    return;
                }
                if (option == 2) {
                    ScreenPresenter presenter = this.screenPresenter;
                    presenter.getClass();
                    this.disposables.add(presenter.present(this, new ScreenFactory(presenter, 26), new NavigationConsumer(presenter, 0)).subscribe());
                    return;
                }
                if (option == 3) {
                    ScreenPresenter presenter = this.screenPresenter;
                    presenter.getClass();
                    this.disposables.add(presenter.present(this, new ScreenFactory(presenter, 2), new NavigationConsumer(presenter, 6)).subscribe());
                    return;
                }
                return;
            }
            case 4: {
                this.dispatchEvent(BalanceAction.HIDE_PAYMENT_PROCESSING_DIALOG);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void inject(ServiceGraph graph) {
        ServiceGraph parent = (ServiceGraph) graph.parent;
        ServiceGraph root = (ServiceGraph) graph.root;
        ServiceGraph parentGraph = (ServiceGraph) graph.parent;
        ItemIndex timer = (ItemIndex) parent.itemIndex.get();
        this.itemTask = new CancelableTask(timer, 11);
        PresenterModule module = (PresenterModule) graph.module;
        ScreenPresenter presenter = module.screenPresenter();
        Objects.requireNonNull(presenter);
        this.screenPresenter = presenter;
        Set featureSet = (Set) ((FeatureSetProvider) module.featuresProvider).get();
        Objects.requireNonNull(featureSet);
        Set features = (Set) featureSet;
        MapHelper orchestratorMapHelper = graph.mapHelper();
        AuthApiProvider authApi = (AuthApiProvider) parent.authApi.get();
        Objects.requireNonNull(authApi);
        com.google.firebase.messaging.o_2 messaging = (com.google.firebase.messaging.o_2) graph.messaging;
        messaging.j();
        // The session API is only checked for presence; the value is not kept.
        Objects.requireNonNull((SessionApiProvider) parent.sessionApi.get());
        BalanceApiProvider balanceApi = (BalanceApiProvider) parent.balanceApi.get();
        Objects.requireNonNull(balanceApi);
        ChargeApiProvider chargeApi = (ChargeApiProvider) parent.chargeApi.get();
        Objects.requireNonNull(chargeApi);
        PaymentMethodService paymentMethodService = parent.paymentMethodService();
        RetryPolicy retryPolicy = new RetryPolicy(0);
        if (parent.extraApi.get() != null) {
            throw new ClassCastException();
        }
        GatewayApiProvider gatewayApi = (GatewayApiProvider) parent.gatewayApi.get();
        Objects.requireNonNull(gatewayApi);
        PaymentApiProvider paymentApi = (PaymentApiProvider) parent.paymentApi.get();
        Objects.requireNonNull(paymentApi);
        TokenApiProvider tokenApi = (TokenApiProvider) parent.tokenApi.get();
        Objects.requireNonNull(tokenApi);
        UserApiProvider userApi = (UserApiProvider) parent.userApi.get();
        Objects.requireNonNull(userApi);
        WalletApiProvider walletApi = (WalletApiProvider) parent.walletApi.get();
        Objects.requireNonNull(walletApi);
        RefundApiProvider refundApi = (RefundApiProvider) parent.refundApi.get();
        Objects.requireNonNull(refundApi);
        ProviderRef providerRef = (ProviderRef) graph.providerRefs.get();
        Token token = (Token) root.tokenProvider.get();
        Objects.requireNonNull(token);
        // This inner orchestrator takes the raw providers plus a retry policy and token; the outer
        // one built below wraps it with the feature set and per-API wrappers.
        PaymentOrchestrator paymentOrchestrator = new PaymentOrchestrator(authApi, balanceApi, chargeApi, paymentMethodService, retryPolicy, gatewayApi, paymentApi, tokenApi, userApi, walletApi, refundApi, providerRef, token);
        messaging.j();
        BalanceApiProvider balanceApiForComponent = (BalanceApiProvider) parent.balanceApi.get();
        Objects.requireNonNull(balanceApiForComponent);
        // Each API is fetched again from the graph and wrapped with a numeric tag. The same
        // wrapper kinds and tags recur in this screen's own fields below: 12 for token and wallet,
        // 13 for charge, 14 for refund.
        AppComponent balanceComponent = new AppComponent(balanceApiForComponent, 11);
        ChargeApiProvider chargeApiForTask = (ChargeApiProvider) parentGraph.chargeApi.get();
        Objects.requireNonNull(chargeApiForTask);
        CancelableTask chargeTask = new CancelableTask(chargeApiForTask, 13);
        GatewayApiProvider gatewayApiForHolder = (GatewayApiProvider) parent.gatewayApi.get();
        Objects.requireNonNull(gatewayApiForHolder);
        TaggedHolder gatewayHolder = new TaggedHolder(gatewayApiForHolder, 13);
        PaymentApiProvider paymentApiForHolder = (PaymentApiProvider) parent.paymentApi.get();
        Objects.requireNonNull(paymentApiForHolder);
        TaggedHolder paymentHolder = new TaggedHolder(paymentApiForHolder, 12);
        TokenApiProvider tokenApiForTask = (TokenApiProvider) parentGraph.tokenApi.get();
        Objects.requireNonNull(tokenApiForTask);
        CancelableTask tokenTask = new CancelableTask(tokenApiForTask, 12);
        UserApiProvider userApiForComponent = (UserApiProvider) parent.userApi.get();
        Objects.requireNonNull(userApiForComponent);
        AppComponent userComponent = new AppComponent(userApiForComponent, 14);
        WalletApiProvider walletApiForComponent = (WalletApiProvider) parentGraph.walletApi.get();
        Objects.requireNonNull(walletApiForComponent);
        AppComponent walletComponent = new AppComponent(walletApiForComponent, 12);
        RefundApiProvider refundApiForHolder = (RefundApiProvider) parentGraph.refundApi.get();
        Objects.requireNonNull(refundApiForHolder);
        TaggedHolder refundHolder = new TaggedHolder(refundApiForHolder, 14);
        this.balanceOrchestrator = new PaymentOrchestrator(features, orchestratorMapHelper, paymentOrchestrator, balanceComponent, chargeTask, gatewayHolder, paymentHolder, tokenTask, userComponent, walletComponent, refundHolder);
        // mapHelper is set here; both the constructor and findPending read it.
        this.mapHelper = graph.mapHelper();
        // These fields repeat the wrappers given to the outer orchestrator (token task 12, wallet
        // component 12, charge task 13, refund holder 14) as separate instances built from new
        // provider lookups.
        TokenApiProvider tokenApiForBalance = (TokenApiProvider) parentGraph.tokenApi.get();
        Objects.requireNonNull(tokenApiForBalance);
        this.balanceTask = new CancelableTask(tokenApiForBalance, 12);
        WalletApiProvider walletApiForApp = (WalletApiProvider) parentGraph.walletApi.get();
        Objects.requireNonNull(walletApiForApp);
        this.appComponent = new AppComponent(walletApiForApp, 12);
        ChargeApiProvider chargeApiForPrice = (ChargeApiProvider) parentGraph.chargeApi.get();
        Objects.requireNonNull(chargeApiForPrice);
        this.priceTask = new CancelableTask(chargeApiForPrice, 13);
        RefundApiProvider refundApiForRefunds = (RefundApiProvider) parentGraph.refundApi.get();
        Objects.requireNonNull(refundApiForRefunds);
        this.holder = new TaggedHolder(refundApiForRefunds, 14);
        ServiceLocator serviceLocator = root.serviceLocator();
        Objects.requireNonNull(serviceLocator);
        // stateHolder wraps the root's service locator; the constructor reaches the payment-order
        // registry through it.
        this.stateHolder = new StateHolder(serviceLocator, false);
    }

    @Override
    public final ScreenView createView(OrderInfo context) {
        // Builds a BalanceView with variant 0 and fills its layout: title and both action texts
        // from its localized strings, the ARROW_LEFT icon for back, a click handler on the button,
        // and one binding. The view is returned without further setup.
        BalanceView view = new BalanceView(context, 0);
        LocalizedText strings = view.strings();
        BalanceLayout layout = (BalanceLayout) view.layout;
        layout.title.setValue(strings.titleText());
        layout.backIcon.setValue(view.icons.get("ARROW_LEFT"));
        layout.primaryAction.setValue(strings.primaryActionText());
        layout.secondaryAction.setValue(strings.secondaryActionText());
        layout.button.setOnClick(new LayoutClickHandler(view, 0));
        view.addBinding(new Binding(new ActionConsumer(view, 20), 0));
        return view;
    }
}
