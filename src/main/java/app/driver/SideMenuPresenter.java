package app.driver;

import app.account.AccountHolder;
import app.common.StatusSource;
import app.component.AppComponent;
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
import app.reactive.ArrayCombiner;
import app.repository.SettingsRepository;
import app.repository.StatusRepository;
import app.sharing.LinkCategory;
import app.sharing.MapController;
import app.sidemenu.SideMenuView;
import app.signin.MessageFormatter;
import app.storage.PreferenceStore;
import app.pix.keyregistration.BiFunctionAdapter;
import app.util.FilterPredicate;
import app.util.ResultConsumer;
import app.util.ValueMapper;
import app.value.UnitValue;
import java.util.Objects;
import java.util.Optional;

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
    public final ki.h_2 itemsSubject;
    public final DriverStatusController menuItems;

    /**
     * The menu items controller is built from the session's profile values as they are at
     * construction time; later changes arrive through the profile updates subscribed in onStart.
     */
    public SideMenuPresenter(PushFallbackHandler fallbackHandler) {
        super(fallbackHandler);
        DriverSessionViewModel driverSessionViewModel = session();
        this.itemsSubject = new ki.h_2();
        this.menuItems = new DriverStatusController(driverSessionViewModel.profileMap.values(), new Listener(this, 8));
        this.transition = new BiFunctionAdapter(28);
    }

    /**
     * Dispatches by MenuAction ordinal: 0 opens the screen for the tapped SideMenuItem, 1 reports
     * whether the menu is shown, for the hint counter.
     */
    @Override
    public final void onEvent(LabeledValue labeledValue) {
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
                        disposables.c(screenPresenter.open(driverProfile, screenFactory, activityNavigator).h());
                        return;
                    }
                    // NOTIFICATIONS is the only entry opened through a PageSupplier and
                    // ActivityLauncher instead of a ScreenFactory and ActivityNavigator.
                    case 1: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        PageSupplier nullable = new PageSupplier(screenPresenter, 0);
                        ActivityLauncher activityLauncher = new ActivityLauncher(screenPresenter, 11);
                        disposables.c(screenPresenter.open(driverProfile, nullable, activityLauncher).h());
                        return;
                    }
                    case 0: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 15);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 20);
                        disposables.c(screenPresenter.open(driverProfile, screenFactory, activityNavigator).h());
                        return;
                    }
                    case 3: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 16);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 21);
                        disposables.c(screenPresenter.open(driverProfile, screenFactory, activityNavigator).h());
                        return;
                    }
                    case 4: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 11);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 14);
                        disposables.c(screenPresenter.open(driverProfile, screenFactory, activityNavigator).h());
                        return;
                    }
                    case 5: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 12);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 15);
                        disposables.c(screenPresenter.open(driverProfile, screenFactory, activityNavigator).h());
                        return;
                    }
                    case 6: {
                        ScreenPresenter screenPresenter = menuInteractor;
                        DriverProfile driverProfile = request;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 13);
                        ActivityNavigator activityNavigator = new ActivityNavigator(screenPresenter, 18);
                        disposables.c(screenPresenter.open(driverProfile, screenFactory, activityNavigator).h());
                        return;
                    }
                    // UPDATE_AVAILABLE opens no screen; it requests a RECOMMENDED link tagged with
                    // sourceTag.
                    case 7: {
                        disposables.c(((MapController) graph.services.mapControllerProvider.get()).request(LinkCategory.RECOMMENDED, sourceTag).k(new ResultConsumer(27), Ph.e_2.f));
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
                    PreferenceStore databaseHandler = this.hintStore.repository.store;
                    String string = databaseHandler.preferences.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                    // The count is stored as a string, so a stored value that is not an integer
                    // makes parseInt throw. A missing value counts as 0.
                    int n = string != null ? Integer.parseInt(string) : 0;
                    // After the tenth showing the stored value stays at "10" and no further writes
                    // or notifications happen. Example: null becomes "1", and "9" becomes "10".
                    if (n < 10) {
                        String string2 = String.valueOf(n + 1);
                        databaseHandler.preferences.putString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT", string2);
                        Kh.p_2 data = (ki.o_2) databaseHandler.subjects.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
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
        ServiceGraph serviceGraph = session().services;

        ScreenPresenter screen = ((TaggedWrapper) serviceGraph.presenterSource).screenPresenter();
        B4.b_2.b(screen);
        this.menuInteractor = screen;
        this.mapHelper = serviceGraph.mapHelper();
        ServiceGraph parent = (ServiceGraph) serviceGraph.parent;
        SettingsRepository httpClient = parent.settingsRepository();
        B4.b_2.b(httpClient);
        this.hintStore = new OnboardingHints(httpClient, false);
        this.accountHolder = new AccountHolder((StatusRepository) parent.statusRepositoryProvider.get(), 26);

        OrderInfo orderInfo = parent.orderInfo();
        B4.b_2.b(orderInfo);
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

        DriverSessionViewModel viewModel = session();
        DriverSessionViewModel statusViewModel = session();

        ki.b_2 statusSubject = ((StatusSource) this.navigationHolder.statusSource).holder.subject;
        ki.b_2 doubleValue = ((MapState) this.mapHelper.state).subject;
        Kh.n_2 filtered = T4.a_2.w(new Rh.d_2(doubleValue, new FilterPredicate(21), 0));
        Kh.n_2 flatMap = T4.a_2.w(new Xh.E_2(filtered, new CallbackAdapter(4), 3));
        // The map-state and account streams are seeded with FALSE so they have a value before
        // their first real update.
        Boolean initial = Boolean.FALSE;
        Kh.n_2 bind = Kh.n_2.o(initial);
        Kh.n_2 combined = Kh.n_2.f(bind, flatMap).k(new SideMenuPresenter$Lambda(this, 4));
        ki.b_2 accountUpdates = ((StatusRepository) this.accountHolder.source).updates;
        Kh.n_2 merged = Kh.n_2.f(Kh.n_2.o(initial), accountUpdates);
        // The pending and current values default to Optional.empty so the combination is not held
        // back waiting for them.
        Kh.n_2 mapped = T4.a_2.x(new Yh.i_2(statusViewModel.pendingValue, new ValueMapper(27), 1)).p().u(Optional.empty());
        Kh.n_2 debounced = T4.a_2.w(new Xh.E_2(statusViewModel.valueSubject, new ValueMapper(26), 3)).u(Optional.empty());
        // The menu update stream starts from the mapped initial state so a first menu renders
        // immediately.
        Kh.n_2 combinedResult = statusViewModel.menuUpdates.u(this.initialState().map(new MenuStateMapper(1)));
        SideMenuPresenter$Lambda lambda2 = new SideMenuPresenter$Lambda(this, 0);
        Objects.requireNonNull(statusSubject, "source1 is null");
        Objects.requireNonNull(combined, "source2 is null");
        Objects.requireNonNull(merged, "source3 is null");
        Objects.requireNonNull(mapped, "source4 is null");
        Objects.requireNonNull(debounced, "source5 is null");
        Objects.requireNonNull(combinedResult, "source6 is null");
        // The items subject acts as a manual trigger: any onNext forces the menu to be recombined
        // from the latest values.
        ki.h_2 listValue = this.itemsSubject;
        Objects.requireNonNull(listValue, "source7 is null");

        // Recombines the latest value of every source whenever one of them emits.
        Kh.o_2[] sources = {statusSubject, combined, merged, mapped, debounced, combinedResult, listValue};
        Kh.n_2 latest = Kh.n_2.e(Kh.f_2.b, new ArrayCombiner(lambda2, 4), sources);
        y8.d_2 scheduler = Ph.e_2.f;
        Sh.i_2 itemsObserver = new Sh.i_2(new SideMenuPresenter$Lambda(this, 1), scheduler);
        latest.b(itemsObserver);

        Kh.n_2 statusUpdates = viewModel.statusUpdates;
        DriverStatusController controller = this.menuItems;
        Sh.i_2 statusObserver = new Sh.i_2(new StatusControllerCallback(controller, 0), scheduler);
        statusUpdates.b(statusObserver);
        Kh.n_2 profileList = viewModel.profileUpdates;
        Sh.i_2 profileObserver = new Sh.i_2(new StatusControllerCallback(controller, 2), scheduler);
        profileList.b(profileObserver);
        Kh.n_2 jobCount = viewModel.jobCountUpdates;
        Sh.i_2 jobCountObserver = new Sh.i_2(new SideMenuPresenter$Lambda(this, 2), scheduler);
        jobCount.b(jobCountObserver);
        Kh.n_2 summaryObs = viewModel.summaryUpdates;
        Sh.i_2 summaryObserver = new Sh.i_2(new SideMenuPresenter$Lambda(this, 3), scheduler);
        summaryObs.b(summaryObserver);
        // All five subscriptions go into disposables so they are released together with the
        // presenter.
        disposables.c(new Lh.c_2[] {itemsObserver, statusObserver, profileObserver, jobCountObserver, summaryObserver});
        // This is pushed last, after every subscription exists, so the initial emission reaches
        // the combiner and produces the first menu state.
        listValue.onNext(UnitValue.INSTANCE);
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return this.menuAdapter;
    }
}
