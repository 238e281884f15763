/*
 * Backs two list screens chosen by mode: a paged jobs list and a day-grouped, paged transactions
 * list. Both page by a generation counter: onStart loads or shows the newest page, and a load-more
 * action requests the generation one below the current one. Only one load runs at a time, tracked
 * by the subscription field that the progress and empty-state posts read. Jobs come from the
 * repository's fetchJobs and are grouped in a JobsState. Transactions are taken from an in-memory
 * cache, then local storage, then the server, and showTransactions appends them as rows into a
 * reverse-ordered map.
 */
package app.driver;

import app.tasks2.ActionRunner;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.binders.IndexedFunctions;
import app.binders.ViewBinders;
import app.checks.Preconditions;
import app.connection.PushFallbackHandler;
import app.data.DriverRepository;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.events.JobsListAction;
import app.events.JobsListEvent;
import app.formats.FormattedTexts;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.jobs.JobsMapping;
import app.jobsbinding.JobsListBinding;
import app.jobsbinding.JobsRowBinder;
import app.jobsui.JobsListScreen;
import app.lambdas.CapturedFunctions;
import app.launchers.DeferredCalls;
import app.screens.SectionedListPresenter;
import app.logging.SystemChangeEvent;
import app.logging.TaggedWrapper;
import loglevel.LogLevel;
import logging.Logger;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import app.messages.JobsRequest;
import app.messages.StoredTransactions;
import app.messages.TransactionDirection;
import app.messages.TransactionType;
import app.messages.TransactionMessage;
import app.messages.TransactionsRequest;
import app.messaging2.ActivityNavigator;
import app.messaging2.ActivityNavigator2;
import app.messaging2.ScreenPresenter;
import app.messaging2.ViewFactory;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;
import app.model.Identifiable;
import app.observers.ObserverSubscription;
import app.trips.ActiveTrip;
import app.orderstore.OrderStore;
import app.controller.BasePresenter;
import app.reactive.SubscriptionUtils;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.pix.keyregistration.BiFunctionAdapter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.text.Strings;
import app.localization.LocalizedText;
import ui.event.TransactionListAction;
import ui.event.TransactionListEvent;
import app.transactions.TransactionCategory;
import app.transactions.TransactionRow;
import app.transactionsbinding.TransactionsBinding;
import app.transactionsui.TransactionsScreen;
import app.presentation.events.FilterState;
import app.transactionview.TransactionsCommand;
import app.util.IndexedPredicates;
import app.util.CollectionUtils;
import app.utils.DayKeys;
import app.ui.view.SelectableView;

import com.google.android.gms.internal.measurement.N1_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

public final class TransactionsPresenter extends BaseScreen {
    public ScreenPresenter transactionsUseCase;
    /**
     * The paging load in flight; while it is live and undisposed no further load starts, and
     * onStop disposes it, since it is not kept in disposables.
     */
    public Disposable subscription;
    // 0 shows the jobs list, 1 shows the transactions list
    public final int mode;
    /**
     * A TreeMap from day key to row list in mode 1 and a JobsState in mode 0; the casts in each
     * branch rely on this.
     */
    public final Object state;
    /**
     * Generation of the page last loaded, -1 until set; load-more asks for this value minus one
     * and never goes below 0.
     */
    public long generation;

    public TransactionsPresenter(PushFallbackHandler logger, int mode) {
        super(logger);
        this.mode = mode;
        switch (mode) {
            case 1:
                // Reverse order puts the largest day key first.
                state = new TreeMap<>(Collections.reverseOrder());
                generation = -1L;
                eventFactory = new ScreenFactories(3);
                return;
            default:
                state = new JobsState(0, (byte) 0);
                generation = -1L;
                eventFactory = new BiFunctionAdapter(19);
                return;
        }
    }

    @Override
    public final void handleEvent(LabeledValue labeledEvent) {
        int currentMode = mode;
        // Reused: the matched job in the jobs branch, the stored transaction list in the
        // transactions branch.
        Object result = null;
        switch (currentMode) {
            case 0:
                {
                    LabeledValue event = labeledEvent;
                    // Jobs actions by ordinal: 0 closes, 1 opens a job, 2 loads the previous
                    // generation.
                    int ordinal = ((JobsListAction) event.type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // open the job whose id came with the event
                            Identifier jobId = (Identifier) event.value;
                            ScreenPresenter presenter = transactionsUseCase;
                            // Scans the keys of jobsById for the first trip whose id equals the
                            // event's id; with no match result stays null.
                            Iterator iterator = ((HashMap) ((JobsState) state).jobsById).keySet().iterator();
                            while (iterator.hasNext()) {
                                ActiveTrip job = (ActiveTrip) iterator.next();
                                Identifier id = job.getId();
                                Identifier none = Identifier.NONE;
                                if (Objects.equals(id, jobId)) {
                                    result = job;
                                    break;
                                }
                            }
                            ActiveTrip order = (ActiveTrip) result;
                            presenter.launch(this, new ViewFactory(presenter, order, 7), new ActivityNavigator2(presenter, 1)).subscribe();
                            return;
                        }
                        if (ordinal == 2 && isActive()) {
                            long current = generation;
                            // Example: generation 5 loads 4, while 0 or -1 starts nothing, so 0 is
                            // the oldest page.
                            if (current > 0L) {
                                loadGeneration(current - 1L);
                            }
                        }
                    } else {
                        close();
                    }
                    return;
                }
            default:
                {
                    TransactionListEvent event = (TransactionListEvent) labeledEvent;
                    // Transaction actions by ordinal: 0 closes, 2 opens a row's details, 3 loads
                    // an older page; 1 and any others do nothing.
                    int ordinal = ((TransactionListAction) event.type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                Disposable current = subscription;
                                // Loads only when no earlier load is running, an older generation
                                // remains and the screen is active.
                                if ((current == null || current.isDisposed()) && generation > 0L && isActive()) {
                                    DriverRepository repository = repository();
                                    long requestedGeneration = generation - 1L;
                                    // Lowered before the load starts, so a failed or empty load is
                                    // not retried for the same generation; the next request goes
                                    // one lower.
                                    generation = requestedGeneration;
                                    N1_2 store = repository.transactionStore;
                                    DriverRepository owner = (DriverRepository) store.c;
                                    Logger logger = owner.logger;
                                    Maybe source;
                                    if (requestedGeneration < 0L) {
                                        source = RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
                                    } else {
                                        List cached = (List) store.b;
                                        // The list is converted first so its first item can be
                                        // read as a TransactionMessage; the cache is used only
                                        // when that item's generation equals the requested one,
                                        // e.g. cached generation 4 serves a request for 4 but not
                                        // for 3.
                                        if (cached != null && ((TransactionMessage) asTransactionMessages(cached).get(0)).generation.longValue() == requestedGeneration) {
                                            source = Maybe.just((List) store.b);
                                        } else {
                                            String key = store.f(requestedGeneration);
                                            logger.debug("Reading transactions from local storage. Generation=" + requestedGeneration);
                                            try {
                                                StoredTransactions stored = (StoredTransactions) DriverRepository.readFromStorage(owner, key);
                                                if (stored != null) {
                                                    // result, still null from the top of the method,
                                                    // takes the stored list; no stored entry or a null
                                                    // list leaves it null, which leads to the server
                                                    // request.
                                                    result = stored.transactions;
                                                }
                                            } catch (IOException e) {
                                                // A read failure is logged at debug level and, with
                                                // result still null, also falls through to the
                                                // server request.
                                                String message = Strings.append(requestedGeneration,
                                                        "Can not read transactions from local storage. generation = ");
                                                logger.log(LogLevel.DEBUG, e, message);
                                                store.j(requestedGeneration);
                                            }
                                            if (result != null) {
                                                source = Maybe.just(result);
                                            } else {
                                                // nothing stored locally, ask the server
                                                Long boxedGeneration = requestedGeneration;
                                                TransactionsRequest request = new TransactionsRequest();
                                                request.generation = boxedGeneration;
                                                // Reached only when neither the cache nor storage
                                                // had the generation; the request carries just that
                                                // generation.
                                                Maybe remote = owner.fetchTransactions(request);
                                                IndexedFunctions mapper = new IndexedFunctions(21);
                                                // The server reply is mapped, and on success it is
                                                // also passed to a callback bound to the store.
                                                source = RxJavaPlugins.onAssembly(new MaybeMap(remote, mapper)).doOnSuccess(new CapturedFunctions(store, 8));
                                            }
                                        }
                                    }
                                    // All three sources run through the same flatMap and progress
                                    // action; an empty Maybe never reaches the consumer.
                                    Maybe shown = source.flatMap(new TransactionsCallbacks(this, 0));
                                    ActionRunner progress = new ActionRunner(this, 19);
                                    // Stored so the guard above, onStop and the progress posts see
                                    // the running load.
                                    subscription = (Disposable) RxJavaPlugins.onAssembly(new MaybeDoFinally(shown, progress))
                                            .subscribe(new TransactionsCallbacks(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                                }
                            }
                        } else {
                            TransactionRow row = (TransactionRow) event.value;
                            ScreenPresenter presenter = transactionsUseCase;
                            // Opens the tapped row's details; this launch is kept in disposables,
                            // unlike the paging load.
                            Disposable[] started = {presenter.launch(this, new DeferredCalls(6, presenter, row), new ActivityNavigator(presenter, 16)).subscribe()};
                            disposables.addAll(started);
                        }
                    } else {
                        close();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onStop() {
        switch (mode) {
            case 0:
                super.onStop();
                // Both modes stop the same way: base teardown, then disposing the paging load held
                // outside disposables.
                SubscriptionUtils.closeQuietly(subscription);
                return;
            default:
                super.onStop();
                SubscriptionUtils.closeQuietly(subscription);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0:
                {
                    super.onStart();
                    // loadGeneration returns early if a load is already running.
                    loadGeneration(-1L);
                    // Posted here too, because loadGeneration returns without posting anything
                    // when a load is already running.
                    updateProgress();
                    updateEmptyState();
                    TreeMap jobsByDay = (TreeMap) ((JobsState) state).jobsByDay;
                    // A copy: the view takes a value only when it changes, and the load posts the held map when it fills it.
                    jobsByDay = new TreeMap<>(jobsByDay);
                    postValue(JobsListEvent.SHOW_JOBS, jobsByDay);
                    return;
                }
            default:
                {
                    super.onStart();
                    // Held transactions are shown at once; generation comes from the first
                    // message, and the map is cleared first because showTransactions only appends.
                    LinkedList list = repository().storedTransactions();
                    if (CollectionUtils.isNotEmpty(list)) {
                        generation = ((TransactionMessage) list.get(0)).generation;
                        ((TreeMap) state).clear();
                        showTransactions(list);
                    }
                    Observable updates = repository().transactionUpdates;
                    // Later updates from the repository go to the mode 1 callbacks; the observer
                    // is kept in disposables.
                    TransactionsCallbacks callbacks = new TransactionsCallbacks(this, 1);
                    Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                    ObserverSubscription observer = new ObserverSubscription(callbacks, onError);
                    updates.subscribe(observer);
                    Disposable[] observers = {observer};
                    disposables.addAll(observers);
                    return;
                }
        }
    }

    @Override
    public void onSystemChange(SystemChangeEvent newTimezone) {
        switch (mode) {
            case 0:
                {
                    JobsState jobs = (JobsState) state;
                    // Other system changes, and every change in the transactions mode, leave the
                    // lists as they are.
                    if (newTimezone == SystemChangeEvent.TIMEZONE) {
                        // regroup all jobs by day in the new timezone
                        TreeMap byDay = (TreeMap) jobs.jobsByDay;
                        // The copy is iterated because the original map is cleared and then
                        // refilled by JobsState.add during the loop.
                        TreeMap tripsByDays = new TreeMap<>(byDay);
                        byDay.clear();
                        ((HashMap) jobs.jobsById).clear();
                        Iterator iterator = tripsByDays.keySet().iterator();
                        while (iterator.hasNext()) {
                            for (ActiveTrip job : (List<ActiveTrip>) tripsByDays.get((Long) iterator.next())) {
                                jobs.add(job);
                            }
                        }
                        TreeMap trips = (TreeMap) jobs.jobsByDay;
                        // The same map instance, now regrouped, is posted.
                        postValue(JobsListEvent.SHOW_JOBS, trips);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void inject(ServiceGraph unifiedServiceMap) {
        // Both modes inject the same use case; Preconditions.check runs before the field is set.
        switch (mode) {
            case 0:
                {
                    ScreenPresenter useCase = ((TaggedWrapper) unifiedServiceMap.presenterProvider).unwrap();
                    Preconditions.check(useCase);
                    transactionsUseCase = useCase;
                    return;
                }
            default:
                {
                    ScreenPresenter useCase = ((TaggedWrapper) unifiedServiceMap.presenterProvider).unwrap();
                    Preconditions.check(useCase);
                    transactionsUseCase = useCase;
                    return;
                }
        }
    }

    /**
     * Loads transactions from the specified generation.
     *
     * @param generation the generation the transactions are loaded from
     */
    public void loadGeneration(long generation) {
        Disposable smthSubscription = subscription;
        if (smthSubscription != null && !smthSubscription.isDisposed()) {
            return; // already loading
        }
        // Sends a JobsRequest for the given generation through fetchJobs and maps the reply with
        // JobsMapping. JobsSubscriptionCallbacks and JobsResultCallbacks, modes 0 and 1, run on
        // completion and success. IndexedPredicates filters the mapped value before the final
        // consumer.
        DriverRepository client = repository();
        Long boxedGeneration = generation;
        JobsRequest request = new JobsRequest();
        request.generation = boxedGeneration;
        Single response = client.fetchJobs(request);
        JobsMapping mapping = new JobsMapping(client, 4);
        Single mapped = RxJavaPlugins.onAssembly(new SingleMap(response, mapping));
        JobsSubscriptionCallbacks onLoaded = new JobsSubscriptionCallbacks(this, 0);
        Single chained = RxJavaPlugins.onAssembly(new SingleDoFinally(mapped, onLoaded));
        JobsResultCallbacks onResult = new JobsResultCallbacks(this, 0);
        Single observed = RxJavaPlugins.onAssembly(new SingleDoOnSuccess(chained, onResult));
        IndexedPredicates filter = new IndexedPredicates(23);
        // Assigning the disposable here marks the load as running for the guard above,
        // updateProgress and updateEmptyState.
        subscription = (Disposable) RxJavaPlugins.onAssembly(new MaybeFilterSingle(observed, filter))
                .doFinally(new JobsSubscriptionCallbacks(this, 1))
                .subscribe(new JobsResultCallbacks(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        // Run after the assignment so the posted progress reflects the new load.
        updateProgress();
        updateEmptyState();
    }

    public void showTransactions(List trips) {
        // Accumulates into the existing map and keeps rows already present, so callers clear it
        // when they need a fresh list.
        TreeMap upuchiTeTime = (TreeMap) state;
        if (trips == null) {
            // A null list posts nothing at all.
            return;
        }
        trips = asTransactionMessages(trips);
        for (TransactionMessage t : (List<TransactionMessage>) trips) {
            Identifier id = t.id;
            // Money(t) takes the amount from the message; the balance pairs the balance value with
            // the same currency.
            Money amount = new Money(t);
            Long balanceValue = t.balance;
            Currency currency = t.currency;
            Money balance = new Money(balanceValue, currency);
            TransactionType kind = t.kind;
            TransactionDirection credit = TransactionDirection.CREDIT;
            TransactionCategory payment = TransactionCategory.PAYMENT;
            TransactionCategory category = TransactionCategory.TOP_UP;
            // Without a kind the direction decides: credit gives TOP_UP, anything else PAYMENT.
            if (kind == null) {
                if (t.direction != credit) {
                    category = payment;
                }
            } else {
                // the category follows from the kind's position in its enum
                int ordinal = kind.ordinal();
                // Ordinal 1 is always a top-up, 16 and 32 are fines, 39 is a top-up only when it
                // is a credit, and every other kind is a payment. Reordering the TransactionType
                // enum changes this mapping.
                if (ordinal != 1) {
                    if (ordinal != 16 && ordinal != 32) {
                        if (ordinal != 39 || t.direction != credit) {
                            category = payment;
                        }
                    } else {
                        payment = TransactionCategory.FINE;
                        category = payment;
                    }
                }
            }
            TransactionType rowKind = t.kind;
            TransactionDirection direction = t.direction;
            long timestamp = t.timestamp;
            String description = t.description;
            // The row keeps the raw kind and direction beside the derived category.
            TransactionRow row = new TransactionRow(id, amount, balance, category, rowKind, direction, timestamp, description);
            ((List) upuchiTeTime.computeIfAbsent(DayKeys.dayOf(timestamp), new ListFactories(3))).add(row);
        }
        // The whole accumulated map is posted, with a flag that is false only when it holds no
        // day.
        boolean notEmpty = !upuchiTeTime.isEmpty();
        FilterState filterState = new FilterState(upuchiTeTime, notEmpty);
        postValue(TransactionsCommand.SHOW_TRANSACTIONS, filterState);
    }

    /**
     * The session sends the transactions as it got them (AuthorizationTransaction, as its updates
     * do); the rows are made from TransactionMessage, as the session hands its held ones out
     * (toTransaction: the transaction's own amount and the balance after it).
     */
    public static LinkedList asTransactionMessages(List transactions) {
        // Null in gives null out; otherwise a new list in the same order is returned, with
        // AuthorizationTransaction items converted and all other items kept as they are.
        if (transactions == null) {
            return null;
        }
        LinkedList messages = new LinkedList();
        for (Object item : transactions) {
            messages.add(item instanceof app.messages.AuthorizationTransaction ? ((app.messages.AuthorizationTransaction) item).toTransaction() : item);
        }
        return messages;
    }

    public void updateEmptyState() {
        Disposable entitySubscription = subscription;
        // Reads JobsState, so it serves the jobs mode; the no-orders message shows only when no
        // load is running and no job is grouped.
        boolean empty = (entitySubscription == null || entitySubscription.isDisposed()) && ((TreeMap) ((JobsState) state).jobsByDay).isEmpty();
        postValue(JobsListEvent.SHOW_NO_ORDERS, empty);
    }

    public void updateProgress() {
        Disposable currentSubscription = subscription;
        // Example: a live load posts true; no load yet (null) or a finished one posts false.
        boolean progressVisible = currentSubscription != null && !currentSubscription.isDisposed();
        postValue(JobsListEvent.SHOW_PROGRESS, progressVisible);
    }

    @Override
    public final BasePresenter createView(OrderInfo view) {
        switch (mode) {
            case 0:
                {
                    ServiceGraph routeCache = repository().services;
                    JobsListScreen presenter = new JobsListScreen(view, 1);
                    // The order store comes from the repository's service graph.
                    presenter.orderStore = (OrderStore) routeCache.orderStoreProvider.get();
                    LocalizedText strings = presenter.texts();
                    JobsListBinding view2 = (JobsListBinding) presenter.binding;
                    view2.backButton.setContent(presenter.icons.get("ARROW_LEFT"));
                    view2.title.setContent(strings.jobsTitle());
                    view2.actionButton.setVisible(false);
                    view2.emptyMessage.setContent(strings.noJobsText());
                    SectionedListPresenter list = view2.jobsList;
                    list.headerBinder = new JobsRowBinder(presenter);
                    // Each binder assignment refreshes an adapter that is already attached, so a
                    // list bound earlier redraws with the new binder.
                    Object l = list.adapter;
                    if (l != null) {
                        ((SelectableView) l).refresh();
                    }
                    SectionedListPresenter s1 = view2.jobsList;
                    s1.itemBinder = new JobsRowBinder(presenter);
                    Object l1 = s1.adapter;
                    if (l1 != null) {
                        ((SelectableView) l1).refresh();
                    }
                    return presenter;
                }
            default:
                {
                    TransactionsScreen presenter = new TransactionsScreen(view, 12);
                    FormattedTexts texts = presenter.formats();
                    TransactionsBinding view2 = (TransactionsBinding) presenter.binding;
                    view2.backButton.setContent(presenter.icons.get("ARROW_LEFT"));
                    view2.backButton.setTint(presenter.theme.colors().toolbarTint());
                    view2.title.setContent(texts.transactionsTitle());
                    view2.header.setBinder(new ViewBinders(presenter));
                    SectionedListPresenter list = view2.transactionsList;
                    // Rows and day headers get separate binders; each assignment refreshes an
                    // attached adapter as in the jobs branch.
                    list.itemBinder = new CapturedFunctions(presenter, 5);
                    Object l = list.adapter;
                    if (l != null) {
                        ((SelectableView) l).refresh();
                    }
                    SectionedListPresenter s1 = view2.transactionsList;
                    s1.headerBinder = new IndexedFunctions(16);
                    Object l1 = s1.adapter;
                    if (l1 != null) {
                        ((SelectableView) l1).refresh();
                    }
                    // Shown in place of the list when there are no transactions.
                    view2.emptyMessage.setContent(texts.noTransactionsText());
                    return presenter;
                }
        }
    }
}
