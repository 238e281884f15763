/*
 * Drives two screens from one presenter, picked by the constructor: a single notification or a
 * card list. injectDependencies fills primaryDependency, secondaryDependency and extraDependency
 * with different objects per variant. handleAction, subscribe and createView cast them back, so
 * injection has to come first. The notification variant shows the details, marks an unread
 * notification read remotely and then in the local cache, and follows store changes. The card
 * variant feeds the cache's current cards and then each change to a consumer, and updateCards
 * rebuilds the items and a delayed swipe tip. Every subscription goes into the shared disposables.
 */
package app.support;

import app.analytics.Analytics;
import app.api.Identifier;
import app.binding.BoundFunction;
import app.bridge.PreferenceBridge;
import app.bridge.TaskAction;
import app.cache.CacheAction;
import app.cache.CardCache;
import app.cache.NotificationCache;
import app.cardlist.CardListCallback;
import app.cardlist.CardListConsumer;
import app.cards.CardFunction;
import app.cards.CardListInteractor;
import app.cards.CardMapper;
import app.cardsview.CardListView;
import app.cardui.CardListBinding;
import app.connection.PushFallbackHandler;
import app.core.util.Settings2;
import app.data.result.SectionType;
import app.data.result.StateRunnable;
import app.di.AppComponent;
import app.driver.CollectionFilter;
import app.driver.GeocodeHandler;
import app.driver.LoggerConsumer;
import app.flow.ScreenBinding;
import app.listeners.CardListClickListener;
import logging.Logger;
import app.logging.TaggedWrapper;
import app.mapping.MappingFunction;
import app.messages.ClientUpdateNotificationAction;
import app.messages.MessageReadState;
import app.messages.ResultStatus;
import app.messaging2.ListSupplier;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenPresenter;
import app.notifications.NotificationDetails;
import app.init.PreferenceStore;
import app.prefs.RequestClient;
import app.presentation.events.BackNotificationEvent;
import app.presentation.events.CardListEvent;
import app.provider.ServiceGraph;
import app.remote.NotificationApi;
import app.controller.BasePresenter;
import app.signin.FlowPresenter;
import app.signin.IndexedConsumer;
import app.style.ScreenStyle;
import app.tasks.PreferenceHolder;
import app.tasks2.CardRepository;
import app.tasks2.MeasurementService;
import app.tasks2.ServiceCallable;
import app.text.StringsProvider;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.util.Utils;
import app.view.ItemFunction;
import app.widget.HeaderView;

import ui.event.CardListAction;
import ui.event.ButtonAction;
import ui.event.ButtonEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.functions.Predicate;

// Variant 0 shows a single notification, variant 1 shows the card list.
public class CardListPresenter extends FlowPresenter {
    /**
     * Holds a ScreenBinding in variant 0 and a CardListInteractor in variant 1, as set in
     * injectDependencies; createView, subscribe and the card actions cast it back by variant.
     */
    public Object primaryDependency;
    /**
     * Variant 0 stores the result of createWatcher, read in subscribe as an AppComponent whose
     * value is a MeasurementService; variant 1 stores a Settings2 used for the swipe demo flag,
     * the tip states and the tip timer's scheduler.
     */
    public Object secondaryDependency;
    /**
     * Variant 0 stores the link handler used on link clicks; variant 1 stores the ScreenPresenter
     * whose flows run the navigation action.
     */
    public Object extraDependency;
    /** The card repository the card events reload from (over the interactor's card cache, set on injection). */
    public Object repository;
    /** The payment methods grouped by card (over the graph's ItemIndex), which the card rows read; set on injection. */
    public Object state;
    /**
     * Set to 0 or 1 by the constructor chosen; every switch treats any value other than 0 as the
     * card list.
     */
    public final int variant;
    /**
     * NotificationDetails in variant 0 and the card List in variant 1; handleAction and subscribe
     * cast it according to the variant.
     */
    public final Object argument;

    /**
     * Builds the notification variant with screen style 14, and pushes the back-as-cross flag into
     * state during construction.
     */
    public CardListPresenter(PushFallbackHandler handler, NotificationDetails details, boolean showBackAsCross) {
        super(handler);
        variant = 0;
        screenStyle = new ScreenStyle(14);
        argument = details;
        setState(BackNotificationEvent.SHOW_BACK_AS_CROSS, showBackAsCross);
    }

    @Override
    public final void handleAction(LabeledValue action) {
        int currentVariant = variant;
        CompositeDisposable subscriptions = disposables;
        Object arg = argument;
        switch (currentVariant) {
            case 0:
                {
                    // Ordinal 0 closes the screen and ordinal 1 logs the link click and opens the
                    // notification's link; any other ordinal does nothing.
                    int ordinal = ((ButtonAction) ((ButtonEvent) action).type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            Analytics.logEvent("Notification_LinkClick");
                            String link = ((NotificationDetails) arg).link;
                            com.google.firebase.messaging.o_2 linkHandler = (com.google.firebase.messaging.o_2) extraDependency;
                            // The link call is deferred, so it runs only on subscription; its
                            // result goes to IndexedConsumer kind 11 together with the link, and
                            // an error goes to Functions.ON_ERROR_MISSING.
                            ServiceCallable callable = new ServiceCallable(15, linkHandler, link);
                            subscriptions.addAll(Single.defer(callable).subscribe(new IndexedConsumer(11, this, link), Functions.ON_ERROR_MISSING));
                        }
                    } else {
                        finish();
                    }
                    return;
                }
            default:
                {
                    Action emptyAction = Functions.EMPTY_ACTION;
                    List cards = (List) arg;
                    Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                    LabeledValue cardAction = (ui.event.CardListEvent) action;
                    Enum type = cardAction.type;
                    Object payload = cardAction.value;
                    // Ordinal 0 closes, 1 records that the swipe demo was seen, 2 runs the
                    // navigation flow with the card list, 3 runs the filtered work for a card id,
                    // and 4 reloads a card id's entries; other ordinals are ignored.
                    int ordinal = ((CardListAction) type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        String cardId = (String) payload;
                                        CardListInteractor interactor = (CardListInteractor) primaryDependency;
                                        CardRepository repository = (CardRepository) interactor.repository;
                                        // Each entry from cardsFor(cardId) becomes a Single
                                        // through BoundFunction kind 2, and the results are
                                        // collected into one list before CardFunction kind 6 maps
                                        // it.
                                        Observable cardStream = Observable.fromIterable(repository.cardsFor(cardId));
                                        BoundFunction function = new BoundFunction(repository, 2);
                                        Single collected = cardStream.flatMapSingle(function).toList();
                                        CardFunction cardFunction = new CardFunction(6);
                                        Single mapped = collected.map(cardFunction);
                                        Logger interactorLogger = (Logger) interactor.logger;
                                        LoggerConsumer logError = new LoggerConsumer(interactorLogger, 9);
                                        // A failure is logged through the interactor's logger and
                                        // replaced by ResultStatus.ERROR, so the consumer still
                                        // receives a value instead of the error consumer being
                                        // reached.
                                        Single withFallback = mapped.doOnError(logError).onErrorReturnItem(ResultStatus.ERROR);
                                        IndexedConsumer resultConsumer = new IndexedConsumer(20, this, cardId);
                                        // IndexedConsumer kind 20 runs with the card id at
                                        // subscription, and CardListCallback kind 1 runs on
                                        // success, error or disposal; the value itself goes to
                                        // CardListConsumer kind 1.
                                        Single withResult = withFallback.doOnSubscribe(resultConsumer);
                                        CardListCallback finallyCallback = new CardListCallback(this, 1);
                                        subscriptions.addAll(withResult.doFinally(finallyCallback).subscribe(new CardListConsumer(this, 1), errorConsumer));
                                    }
                                } else {
                                    String cardId = (String) payload;
                                    CardListInteractor interactor = (CardListInteractor) primaryDependency;
                                    Collection matches = ((CardRepository) interactor.repository).cardsFor(cardId);
                                    Completable completable;
                                    // A null or empty card list skips the work and completes at
                                    // once, so only the subscribe and terminate hooks below run.
                                    if (cards != null && !cards.isEmpty()) {
                                        Observable source = Observable.fromIterable(matches);
                                        // Keeps the entries that CollectionFilter accepts for the
                                        // presenter's card list; two more filters and CardMapper
                                        // kind 5 then narrow and map them before they are
                                        // collected.
                                        CollectionFilter filter = new CollectionFilter(cards);
                                        Observable filtered = source.filter(filter);
                                        ItemFunction firstStep = new ItemFunction(5);
                                        Observable afterFirst = filtered.filter(firstStep);
                                        CardFunction secondStep = new CardFunction(5);
                                        Observable afterSecond = afterFirst.filter(secondStep);
                                        CardMapper mapper = new CardMapper(5);
                                        Single collected = afterSecond.map(mapper).toList();
                                        ItemFunction thirdStep = new ItemFunction(6);
                                        Single mapped = collected.map(thirdStep);
                                        GeocodeHandler handler = new GeocodeHandler(interactor, 7);
                                        Completable flattened = mapped.flatMapCompletable(handler);
                                        Logger interactorLogger = (Logger) interactor.logger;
                                        Completable logged = flattened.doOnError(new LoggerConsumer(interactorLogger, 8));
                                        Predicate alwaysTrue = Functions.alwaysTrue();
                                        // Errors are logged and then swallowed, so this chain
                                        // always completes and the terminate hook below runs even
                                        // after a failure.
                                        completable = logged.onErrorComplete(alwaysTrue);
                                    } else {
                                        completable = Completable.complete();
                                    }
                                    CardListConsumer onSubscribe = new CardListConsumer(this, 0);
                                    Consumer emptyConsumer = Functions.emptyConsumer();
                                    // The inner CompletablePeek sets CardListConsumer kind 0 as
                                    // its subscribe hook. The outer one sets CardListCallback kind
                                    // 0 as its terminate hook, which runs on completion or error,
                                    // and leaves its other hooks empty.
                                    Completable peeked = RxJavaPlugins.onAssembly(new CompletablePeek(completable, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction));
                                    CardListCallback onComplete = new CardListCallback(this, 0);
                                    subscriptions.addAll(RxJavaPlugins.onAssembly(new CompletablePeek(peeked, emptyConsumer, emptyConsumer, emptyAction, onComplete, emptyAction, emptyAction)).subscribe());
                                }
                            } else {
                                ScreenPresenter presenter = (ScreenPresenter) extraDependency;
                                // The flow runs with a ListSupplier built over the presenter and
                                // the card list and a NavigationConsumer; each item it emits goes
                                // to CardListConsumer kind 2.
                                ListSupplier supplier = new ListSupplier(presenter, cards, 1);
                                NavigationConsumer consumer = new NavigationConsumer(presenter, 20);
                                subscriptions.addAll(presenter.flows.run(this, supplier, consumer).subscribe(new CardListConsumer(this, 2), errorConsumer, emptyAction));
                            }
                        } else {
                            String value = String.valueOf(true);
                            PreferenceHolder holder = (PreferenceHolder) ((Settings2) secondaryDependency).preferences;
                            // Stores the string "true" under the demo key, which updateCards reads
                            // to stop scheduling the swipe tip; if a subject is registered for
                            // that key it also receives the new value.
                            holder.preferences.putString("DEMO_SWIPE_FOR_CARDS_LIST", value);
                            Observer observer = (Subject) holder.subjects.get("DEMO_SWIPE_FOR_CARDS_LIST");
                            if (observer != null) {
                                observer.onNext(Optional.ofNullable(value));
                            }
                        }
                    } else {
                        finish();
                    }
                    return;
                }
        }
    }

    @Override
    public final void injectDependencies() {
        switch (variant) {
            case 0:
                {
                    AppComponent component = getHost().component;
                    OrderInfo resources = ((ServiceGraph) component.parent).getTokenProvider();
                    // checkNotNullFromComponent throws when the component supplies null, so a
                    // missing provider fails here instead of at first use.
                    Preconditions.checkNotNullFromComponent(resources);
                    primaryDependency = new ScreenBinding(resources, 5);
                    secondaryDependency = ((ServiceGraph) component.parent).createWatcher();
                    RequestClient client = (RequestClient) component.requestClientProvider.get();
                    String value = (String) component.stringProvider.get();
                    com.google.firebase.messaging.o_2 linkHandler = new com.google.firebase.messaging.o_2(client, value);
                    PreferenceStore store = ((ServiceGraph) component.parent).getAccountStore();
                    Preconditions.checkNotNullFromComponent(store);
                    linkHandler.d = new PreferenceBridge(store);
                    ((ServiceGraph) component.parent).createWatcher();
                    extraDependency = linkHandler;
                    return;
                }
            default:
                {
                    AppComponent component = getHost().component;
                    CardRepository repository = (CardRepository) component.cardRepositoryProvider.get();
                    // The interactor gets its own logger and the component's CardRepository;
                    // handleAction and subscribe reach the card cache through
                    // interactor.repository.
                    CardListInteractor interactor = new CardListInteractor();
                    interactor.logger = Logger.forClass(CardListInteractor.class);
                    interactor.repository = repository;
                    // A separate app.repository.CardRepository is built around a CardStore made
                    // from the same repository's cache card map.
                    this.repository = new app.repository.CardRepository(new app.store.CardStore(repository.cache.cards));
                    primaryDependency = interactor;
                    ServiceGraph parent = (ServiceGraph) component.parent;
                    PreferenceStore store = parent.getAccountStore();
                    Preconditions.checkNotNullFromComponent(store);
                    Scheduler scheduler = parent.getGateway();
                    Preconditions.checkNotNullFromComponent(scheduler);
                    // Settings2 pairs the account store with the gateway scheduler; updateCards
                    // reads its preferences, tip states and scheduler.
                    secondaryDependency = new Settings2(store, scheduler);
                    // The card rows read the card's methods from the graph's saved payment methods.
                    state = new app.cache.CancelableTask(parent.itemIndex.get());
                    extraDependency = ((TaggedWrapper) component.screenModule).screenPresenter();
                    return;
                }
        }
    }

    @Override
    public void subscribe() {
        int currentVariant = variant;
        Object arg = argument;
        CompositeDisposable subscriptions = disposables;
        switch (currentVariant) {
            case 0:
                {
                    super.subscribe();
                    NotificationDetails details = (NotificationDetails) arg;
                    setState(BackNotificationEvent.SHOW_NOTIFICATION, details);
                    // Only an unread notification is updated: the remote READ call runs first, and
                    // CacheAction kind 1 on the local cache runs only after it completes, so a
                    // remote error skips the local step.
                    if (!details.read) {
                        AppComponent module = (AppComponent) secondaryDependency;
                        Identifier id = details.id;
                        MeasurementService service = (MeasurementService) module.value;
                        NotificationApi api = service.store.api;
                        ClientUpdateNotificationAction update = new ClientUpdateNotificationAction(id, MessageReadState.READ);
                        TaskAction markRead = new TaskAction(26, api, update);
                        Completable remote = Completable.fromAction(markRead);
                        NotificationCache cache = service.localSource;
                        CacheAction cacheUpdate = new CacheAction(cache, id, 1);
                        subscriptions.addAll(remote.andThen(Completable.fromAction(cacheUpdate)).subscribe());
                    }
                    // Every change from the notification store passes through a
                    // NotificationUpdateHandler as filter and then through a second one as
                    // consumer; both wrap this presenter.
                    PublishSubject changes = ((MeasurementService) ((AppComponent) secondaryDependency).value).store.changes;
                    NotificationUpdateHandler filter = new NotificationUpdateHandler(this);
                    Observable filtered = changes.filter(filter);
                    NotificationUpdateHandler handler = new NotificationUpdateHandler(this);
                    Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                    LambdaObserver observer = new LambdaObserver(handler, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    filtered.subscribe(observer);
                    // Adding the observer to disposables means disposing the composite ends this
                    // subscription.
                    subscriptions.addAll(observer);
                    return;
                }
            default:
                {
                    super.subscribe();
                    CardCache cache = ((CardRepository) ((CardListInteractor) primaryDependency).repository).cache;
                    PublishSubject changes = cache.changes;
                    // The array holds one element, the whole collection of current cards, so the
                    // first emission is that collection rather than the cards one by one.
                    Collection[] initial = {cache.cards.values()};
                    Observable initialStream = Observable.fromArray(initial);
                    Observable stream;
                    // Current cards first, then later changes
                    if (initialStream == Observable.empty()) {
                        stream = RxJavaPlugins.onAssembly(changes);
                    } else {
                        stream = Observable.concat(initialStream, changes);
                    }
                    CardListConsumer consumer = new CardListConsumer(this, 3);
                    Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                    LambdaObserver observer = new LambdaObserver(consumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    stream.subscribe(observer);
                    subscriptions.addAll(observer);
                    // ALLOW_ADD_CARD is true when the constructor's card list is non-empty and
                    // false for an empty list; this reads the argument, not the cache.
                    Boolean hasCards = !((List) arg).isEmpty();
                    setState(CardListEvent.ALLOW_ADD_CARD, hasCards);
                    // updateCards is also called directly with the cache's current values, apart
                    // from the stream subscribed above.
                    updateCards(((CardRepository) ((CardListInteractor) primaryDependency).repository).cache.cards.values());
                    return;
                }
        }
    }

    public void updateCards(Collection cards) {
        // Maps each card through MappingFunction kind 25 and pushes the items as SHOW_CARDS. The
        // swipe tip then depends on the item count, the demo flag and the stored CARDS tip state.
        // For two items, no flag and a stored state of 1, the old state becomes 2, a new state of
        // 1 replaces it, and the tip runs after 750 ms; with a stored state of 3 nothing is
        // scheduled.
        ArrayList items = Utils.map(cards, new MappingFunction(this, 25));
        setState(CardListEvent.SHOW_CARDS, items);
        Settings2 settings = (Settings2) secondaryDependency;
        HashMap tipStates = (HashMap) settings.tipStates;
        int size = items.size();
        SectionType section = SectionType.CARDS;
        Completable showTip = null;
        tip: {
            // With no items, or once the demo flag reads true, nothing is scheduled and the
            // fallback below sets a stored state other than 3 to 2.
            if (size > 0) {
                String shown = ((PreferenceHolder) settings.preferences).preferences.read("DEMO_SWIPE_FOR_CARDS_LIST");
                // Swipe tip is shown only while the demo flag is not set
                if (shown != null ? !Boolean.parseBoolean(shown) : true) {
                    StateRunnable state = (StateRunnable) tipStates.get(section);
                    if (state != null) {
                        // State 3 leaves the labelled block, skipping both the new tip and the
                        // fallback, so the state stays 3.
                        if (state.state == 3) {
                            break tip;
                        }
                        // An earlier state other than 3 is set to 2 before a new StateRunnable
                        // with state 1 replaces it in the map.
                        state.state = 2;
                    }
                    StateRunnable newState = new StateRunnable();
                    newState.state = 1;
                    tipStates.put(section, newState);
                    // The new StateRunnable is the action that runs once the 750 ms timer on the
                    // settings scheduler fires.
                    showTip = Completable.timer(750L, TimeUnit.MILLISECONDS, (Scheduler) settings.scheduler).andThen(Completable.fromAction(newState));
                    break tip;
                }
            }
            if (tipStates.get(section) != null) {
                StateRunnable state = (StateRunnable) tipStates.get(section);
                if (state.state != 3) {
                    state.state = 2;
                }
            }
        }
        if (showTip != null) {
            CardListCallback onComplete = new CardListCallback(this, 2);
            Logger presenterLogger = logger;
            LoggerConsumer onError = new LoggerConsumer(presenterLogger, 20);
            // Completion goes to CardListCallback kind 2 and an error is logged through the
            // presenter's logger; the observer then joins disposables.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
            showTip.subscribe(observer);
            Disposable[] observers = {observer};
            disposables.addAll(observers);
        }
    }

    @Override
    public final BasePresenter createView(OrderInfo resources) {
        // Variant 0 returns the ScreenBinding built in injectDependencies and ignores the given
        // resources; variant 1 builds a new CardListView from them on each call.
        switch (variant) {
            case 0:
                return (ScreenBinding) primaryDependency;
            default:
                {
                    BasePresenter view = new CardListView(resources, 1);
                    CardListBinding binding = (CardListBinding) view.binding;
                    binding.toolbar.setValue(view.icons.icon("ARROW_LEFT"));
                    HeaderView toolbar = binding.toolbar;
                    StringsProvider strings = view.strings;
                    toolbar.setTitle(strings.get().back());
                    binding.titleView.setValue(strings.get().cardsTitle());
                    binding.subtitleView.setValue(strings.get().cardsSubtitle());
                    binding.addButton.setOnClick(new CardListClickListener(view, 22));
                    // The hint text and its details are joined with a newline before Utils.styled
                    // is applied.
                    binding.hintView.setValue(Utils.styled(strings.get().cardsHint() + "\n" + strings.get().cardsHintDetails()));
                    return view;
                }
        }
    }

    /**
     * Builds the card variant with screen style 27; the list is read for ALLOW_ADD_CARD, for the
     * filter in action 3 and for the navigation flow.
     */
    public CardListPresenter(PushFallbackHandler handler, List cards) {
        super(handler);
        variant = 1;
        argument = cards;
        screenStyle = new ScreenStyle(27);
    }
}
