package app.driver;

import app.account.AccountHolder;
import app.common.StatusSource;
import app.di.AppComponent;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.data.MapState;
import app.driver3.DriverSessionViewModel;
import app.factory2.ActivityLauncher;
import app.factory2.PageSupplier;
import app.logging.TaggedWrapper;
import app.listener.Listener;
import app.map.MapHelper;
import ui.actions.MenuAction;
import app.messaging.SideMenuEvent;
import app.messaging2.ActivityNavigator;
import app.messaging2.CallbackAdapter;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.onboarding.OnboardingHints;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.functions.Function7;
import app.repository.SettingsRepository;
import app.repository.StatusRepository;
import app.sharing.LinkCategory;
import app.sharing.MapController;
import app.sidemenu.SideMenuView;
import app.signin.MessageFormatter;
import app.tasks.PreferenceHolder;
import app.pix.keyregistration.BiFunctionAdapter;
import app.util.FilterPredicate;
import app.util.ResultConsumer;
import app.util.ValueMapper;
import kotlin.Unit;
import java.util.Objects;
import java.util.Optional;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class SideMenuPresenter extends MessageFormatter {
    public SideMenuView menuAdapter;
    public DriverProfile request;
    public ScreenPresenter menuInteractor;
    public AppComponent navigationHolder;
    public AccountHolder accountHolder;
    public OnboardingHints hintStore;
    public String sourceTag;
    public boolean onboardingEnabled;
    public MapHelper mapHelper;
    public final PublishSubject itemsSubject;
    public final DriverStatusController menuItems;

    /**
     * The menu items controller is built from the session's profile values as they are at
     * construction time; later changes arrive through the profile updates subscribed in onStart.
     */
    public SideMenuPresenter(PushFallbackHandler fallbackHandler) {
        super(fallbackHandler);
        DriverSessionViewModel driverSessionViewModel = getViewModel();
        this.itemsSubject = PublishSubject.create();
        this.menuItems = new DriverStatusController(driverSessionViewModel.profileMap.values(), new Listener(this, 8));
        this.eventFactory = new BiFunctionAdapter(28);
    }

    /**
     * Dispatches by MenuAction ordinal: 0 opens the screen for the tapped SideMenuItem, 1 reports
     * whether the menu is shown, for the hint counter.
     */
    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue sideMenuEvent = (SideMenuEvent) labeledValue;
        Enum menuAction = sideMenuEvent.type;
        Object payload = sideMenuEvent.value;
        switch (((MenuAction) menuAction).ordinal()) {
            case 0: {
                // Dispatch follows SideMenuItem ordinals (0 PROFILE through 7 UPDATE_AVAILABLE),
                // so reordering that enum silently reroutes every entry.
                switch (((SideMenuItem) payload).ordinal()) {
                    case 2: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 19);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 25);
                        disposables.addAll(screenPresenter.open(driverProfile, screenFactory, activityNavigator).subscribe());
                        return;
                    }
                    // NOTIFICATIONS is the only entry opened through a PageSupplier and
                    // ActivityLauncher instead of a ScreenFactory and ActivityNavigator.
                    case 1: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        PageSupplier nullable = new PageSupplier(screenPresenter, 0);
                        ActivityLauncher activityLauncher = new ActivityLauncher(screenPresenter, 11);
                        disposables.addAll(screenPresenter.open(driverProfile, nullable, activityLauncher).subscribe());
                        return;
                    }
                    case 0: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 15);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 20);
                        disposables.addAll(screenPresenter.open(driverProfile, screenFactory, activityNavigator).subscribe());
                        return;
                    }
                    case 3: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 16);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 21);
                        disposables.addAll(screenPresenter.open(driverProfile, screenFactory, activityNavigator).subscribe());
                        return;
                    }
                    case 4: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 11);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 14);
                        disposables.addAll(screenPresenter.open(driverProfile, screenFactory, activityNavigator).subscribe());
                        return;
                    }
                    case 5: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 12);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 15);
                        disposables.addAll(screenPresenter.open(driverProfile, screenFactory, activityNavigator).subscribe());
                        return;
                    }
                    case 6: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 13);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 18);
                        disposables.addAll(screenPresenter.open(driverProfile, screenFactory, activityNavigator).subscribe());
                        return;
                    }
                    // UPDATE_AVAILABLE opens no screen; it requests a RECOMMENDED link tagged with
                    // sourceTag.
                    case 7: {
                        disposables.addAll(((MapController) graph.services.mapControllerProvider.get()).request(LinkCategory.RECOMMENDED, sourceTag).subscribe(new ResultConsumer(27), Functions.ON_ERROR_MISSING));
                        return;
                    }
                }
                return;
            }
            case 1: {
                // The payload is a Boolean here; the counter only advances when it is true and
                // onboarding hints are enabled.
                if ((Boolean) payload && this.onboardingEnabled) {
                    // Counts how often the ladder hint was shown, up to 10 times.
                    PreferenceHolder databaseHandler = this.hintStore.repository.store;
                    String string = databaseHandler.preferences.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                    // The count is stored as a string, so a stored value that is not an integer
                    // makes parseInt throw. A missing value counts as 0.
                    int n = string != null ? Integer.parseInt(string) : 0;
                    // After the tenth showing the stored value stays at "10" and no further writes
                    // or notifications happen. Example: null becomes "1", and "9" becomes "10".
                    if (n < 10) {
                        String string2 = String.valueOf(n + 1);
                        databaseHandler.preferences.putString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT", string2);
                        Observer data = (Subject) databaseHandler.subjects.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                        // Observers are notified only when a subject is already registered for
                        // this key; the stored value is written either way.
                        if (data != null) {
                            data.onNext(Optional.ofNullable(string2));
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void inject() {
        ServiceGraph serviceGraph = getViewModel().services;

        ScreenPresenter screen = ((TaggedWrapper) serviceGraph.presenterSource).screenPresenter();
        Preconditions.checkNotNullFromComponent(screen);
        this.menuInteractor = screen;
        this.mapHelper = new MapHelper(null, null, null, getViewModel().heatmapState);
        ServiceGraph parent = (ServiceGraph) serviceGraph.parent;
        SettingsRepository httpClient = parent.settingsRepository();
        Preconditions.checkNotNullFromComponent(httpClient);
        this.hintStore = new OnboardingHints(httpClient, false);
        this.onboarding = this.hintStore;
        this.accountHolder = new AccountHolder((StatusRepository) parent.statusRepositoryProvider.get(), 26);

        OrderInfo orderInfo = parent.orderInfo();
        Preconditions.checkNotNullFromComponent(orderInfo);
        this.menuAdapter = new SideMenuView(orderInfo);

        this.navigationHolder = serviceGraph.appComponent();
    }

    /**
     * The combined menu state is recomputed from seven sources. None is emitted until each source
     * has produced at least one value.
     */
    @Override
    public final void onStart() {
        super.onStart();

        DriverSessionViewModel viewModel = getViewModel();
        DriverSessionViewModel statusViewModel = getViewModel();

        BehaviorSubject statusSubject = ((StatusSource) this.navigationHolder.statusSource).holder.subject;
        BehaviorSubject doubleValue = ((MapState) this.mapHelper.state).subject;
        Observable filtered = doubleValue.mapOptional(new FilterPredicate(21));
        Observable flatMap = filtered.map(new CallbackAdapter(4));
        // The map-state and account streams are seeded with FALSE so they have a value before
        // their first real update.
        Boolean initial = Boolean.FALSE;
        Observable bind = Observable.just(initial);
        Observable combined = Observable.concat(bind, flatMap).flatMap(new SideMenuPresenter$Lambda(this, 4));
        BehaviorSubject accountUpdates = ((StatusRepository) this.accountHolder.source).updates;
        Observable merged = Observable.concat(Observable.just(initial), accountUpdates);
        // The pending and current values default to Optional.empty so the combination is not held
        // back waiting for them.
        Observable mapped = statusViewModel.pendingValue.map(new ValueMapper(27)).toObservable().startWithItem(Optional.empty());
        Observable debounced = statusViewModel.valueSubject.map(new ValueMapper(26)).startWithItem(Optional.empty());
        // The menu update stream starts from the mapped initial state so a first menu renders
        // immediately.
        Observable combinedResult = statusViewModel.menuUpdates.startWithItem(this.initialState().map(new MenuStateMapper(1)));
        SideMenuPresenter$Lambda lambda2 = new SideMenuPresenter$Lambda(this, 0);
        Objects.requireNonNull(statusSubject, "source1 is null");
        Objects.requireNonNull(combined, "source2 is null");
        Objects.requireNonNull(merged, "source3 is null");
        Objects.requireNonNull(mapped, "source4 is null");
        Objects.requireNonNull(debounced, "source5 is null");
        Objects.requireNonNull(combinedResult, "source6 is null");
        // The items subject acts as a manual trigger: any onNext forces the menu to be recombined
        // from the latest values.
        PublishSubject listValue = this.itemsSubject;
        Objects.requireNonNull(listValue, "source7 is null");

        // Recombines the latest value of every source whenever one of them emits.
        ObservableSource[] sources = {statusSubject, combined, merged, mapped, debounced, combinedResult, listValue};
        Observable latest = Observable.combineLatestArray(sources, Functions.toFunction((Function7) lambda2), Flowable.bufferSize());
        Consumer scheduler = Functions.ON_ERROR_MISSING;
        LambdaObserver itemsObserver = new LambdaObserver(new SideMenuPresenter$Lambda(this, 1), scheduler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        latest.subscribe(itemsObserver);

        Observable statusUpdates = viewModel.statusUpdates;
        DriverStatusController controller = this.menuItems;
        LambdaObserver statusObserver = new LambdaObserver(new StatusControllerCallback(controller, 0), scheduler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        statusUpdates.subscribe(statusObserver);
        Observable profileList = viewModel.profileUpdates;
        LambdaObserver profileObserver = new LambdaObserver(new StatusControllerCallback(controller, 2), scheduler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        profileList.subscribe(profileObserver);
        Observable jobCount = viewModel.jobCountUpdates;
        LambdaObserver jobCountObserver = new LambdaObserver(new SideMenuPresenter$Lambda(this, 2), scheduler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        jobCount.subscribe(jobCountObserver);
        Observable summaryObs = viewModel.summaryUpdates;
        LambdaObserver summaryObserver = new LambdaObserver(new SideMenuPresenter$Lambda(this, 3), scheduler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        summaryObs.subscribe(summaryObserver);
        // All five subscriptions go into disposables so they are released together with the
        // presenter.
        disposables.addAll(new Disposable[] {itemsObserver, statusObserver, profileObserver, jobCountObserver, summaryObserver});
        // This is pushed last, after every subscription exists, so the initial emission reaches
        // the combiner and produces the first menu state.
        listValue.onNext(Unit.INSTANCE);
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return this.menuAdapter;
    }

    // As the main map's side menu (DriverMainPresenter's SideMenuController): the main screen it
    // belongs to (presenter), the drawer view it is shown in (menuView, bind), and its start and
    // stop with the main screen (menuItems starts it and gives its view, release stops it).

    /** The main map screen the menu is shown over; null while detached. */
    public app.driver.BasePresenter presenter;
    /** The drawer view the menu is shown in; null while the main screen has no view. */
    public Object menuView;

    /** Shows the menu in the main screen's drawer (null: none); the entries' pages open over presenter while bound. */
    public final void bind(Object view) {
        this.menuView = view;
        this.request = view == null ? null : this.presenter;
        if (this.menuAdapter != null) {
            this.menuAdapter.showIn((android.view.View) view);
        }
    }

    /** Starts the menu (building its parts the first time) and gives its view. */
    public final SideMenuView menuItems() {
        if (this.menuAdapter == null) {
            inject();
            this.menuAdapter.showIn((android.view.View) this.menuView);
        }
        if (!this.started) {
            start();
            // The view shows what the menu tells it (its entries first) while the menu is started,
            // and the menu hears the view's taps.
            menuAdapter.attach(this);
        }
        return this.menuAdapter;
    }

    /** Stops the menu with the main screen; menuItems starts it again. */
    public final void release() {
        if (this.started) {
            stop();
        }
    }

    // What the menu combiner (MenuCombiner: MultiAdapter's seven-source apply) reads and writes.

    /** The session, as the update entry reaches the graph's services by (graph.services). */
    public final DriverSessionViewModel graph = getViewModel();
    /** hintStore under the name the combiner reads the ladder hint count by; set with it. */
    public OnboardingHints onboarding;
    /** Whether the ladder entry is shown (the combiner writes it on every menu). */
    public boolean hasLadder;
    /** The version an update is offered for (the combiner writes it; null when none). */
    public String updateVersion;
    /** The driver's credit mode, as the credit entry reads it (isOn). */
    public final CreditMode credit = new CreditMode(this);
    /** The driver's level ladder (observe: each ladder.LadderInfo as it comes), from the session's ladder. */
    public final LadderSource navigationSource = new LadderSource(graph);

    /**
     * The driver's figures by period (a Map of app.api.Period to trips.DriverStats, from the graph's
     * statistics), empty until they arrive or without a graph; the profile entry shows the rating.
     */
    public final Optional profile() {
        ServiceGraph source = getViewModel().services;
        if (source != null && source.statsRepository == null && source.parent instanceof ServiceGraph) {
            source = (ServiceGraph) source.parent;
        }
        if (source == null || source.statsRepository == null) {
            return Optional.empty();
        }
        Optional stats = ((app.data.StatsRepository) source.statsRepository.get()).stats.getValue();
        return stats == null ? Optional.empty() : stats;
    }

    /**
     * The credit the session holds now (an app.api.Credit; without one, the balance the account's
     * transactions left), which the menu starts from.
     */
    public final Optional initialState() {
        DriverSessionViewModel session = getViewModel();
        if (session.credit == null && session.balance != null) {
            app.api.Credit credit = new app.api.Credit();
            credit.balance = session.balance;
            return Optional.of(credit);
        }
        return Optional.ofNullable(session.credit);
    }

    /** The driver's credit mode: on while the driver's profile gives unlimited credit. */
    public static final class CreditMode {
        public final SideMenuPresenter menu;

        public CreditMode(SideMenuPresenter menu) {
            this.menu = menu;
        }

        public boolean isOn() {
            Object profile = menu.getViewModel().driverProfile;
            return profile instanceof app.messages.ConfigValue && ((app.messages.ConfigValue) profile).creditUnlimited;
        }
    }

    /**
     * The driver's level ladder as it comes: the place that the session's last ladder (the server's DriverLadder,
     * its levels by CallbackAdapter kind 5) gives.
     */
    public static final class LadderSource {
        public final DriverSessionViewModel session;

        public LadderSource(DriverSessionViewModel session) {
            this.session = session;
        }

        public Observable observe() {
            return session.ladderState.subject.map(new CallbackAdapter(5)).map(ladder.LadderInfo::of);
        }
    }
}
