package app.driver;

import app.connection.PushFallbackHandler;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import app.messages.ConfigValue;
import app.observers.ObserverSubscription;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.core.Observable;
import app.signin.MessageFormatter;
import app.request.RequestFactory;
import io.reactivex.rxjava3.disposables.Disposable;
import app.tasks2.DispatchingCallback;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;

/**
 * Base for driver screens: copies the state holder and driver profile from the session view model
 * at construction and defers dependency setup to inject.
 */
public abstract class BaseScreen extends MessageFormatter implements app.presenter.PaymentDialogs.Caller, dialogs.ViewOwner {

    public final DriverStatusController lifecycleHelper = new DriverStatusController(this);
    public ConfigValue config;
    public int layerCount = 1;
    public final RequestFactory navigator;
    /** navigator under the name screens read their texts by (strings.get()). */
    public final RequestFactory strings;
    /** Callbacks run each time the screen's view is attached. */
    public final ViewLifecycle viewLifecycle = new ViewLifecycle();
    public final Logger logger = Logger.forClass(getClass());
    /** What the screen answers its caller when it closes (1 done); 0 until set. */
    public int resultCode;

    public BaseScreen(PushFallbackHandler handler) {
        super(handler);
        DriverSessionViewModel viewModel = getViewModel();
        this.navigator = viewModel.stateHolder;
        this.strings = this.navigator;
        this.config = (ConfigValue) viewModel.driverProfile;
        this.formatters = this.navigator;
        // The screen takes its parts from the session's graph while it is made (as its subclasses'
        // constructors expect: they read what inject set), before it makes its view model.
        inject();
        this.viewModel = createViewModel(viewHost());
    }

    // The view-model side of the Kotlin screens (the trip screen): the screen makes its view model
    // when it is made, from the screen's context, and the view gets it from createView.

    /** The screen's view model (see createViewModel); null for screens that make their view in createView. */
    public final app.viewmodel.ScreenViewModel viewModel;
    /** navigator under the name the trip screen formats durations by. */
    public final RequestFactory formatters;
    /** How the screen is shown, as its host reads it (3: a full-screen trip screen over the map); 0 until set. */
    public int screenMode;
    /** Whether the screen keeps the device from locking while shown; the trip screen lets it go once its view is there. */
    public final ScreenLock screenLock = new ScreenLock();
    /** The parts the screen makes for its map. */
    public final ScreenComponents components = new ScreenComponents();
    /** The screen's dialog launcher, as its inject sets it (the trip screen's dialogs.DialogLauncher); null before. */
    public Object dialogs;

    /** A switch the screen's host reads (see screenLock). */
    public static final class ScreenLock {
        public boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** What the screen's view model is made from: its texts and formats, and the main thread. */
    public app.model.OrderInfo viewHost() {
        return new app.model.OrderInfo(navigator, null, null, app.threading.MainThreadSchedulers.mainDispatcher);
    }

    /**
     * Makes the screen's view model; runs while the screen is made, before the subclass's fields
     * are set, so it may read only the session. Screens without one give null.
     */
    public app.viewmodel.ScreenViewModel createViewModel(app.model.OrderInfo args) {
        return null;
    }

    /** The view of a screen that made a view model is that view model. */
    @Override
    public app.view.ScreenView createView(app.model.OrderInfo orderInfo) {
        return viewModel;
    }

    /** The screen is shown in a window of its own (see screen.ScreenWindow); screens that can be override this. */
    public void onWindowAttached(screen.ScreenWindow window) {
    }

    public void onWindowDetached(screen.ScreenWindow window) {
    }

    /** The session under the name the trip screen reads it by. */
    public final DriverSessionViewModel driverSession() {
        return getViewModel();
    }

    /** The attached view (see attachedView), null while there is none. */
    public Object view() {
        return attachedView;
    }

    public final java.util.Optional<Object> optionalView() {
        return java.util.Optional.ofNullable(attachedView);
    }

    /** Whether the screen is started and its view attached. */
    public final boolean isShown() {
        return isAttached() && attachedView != null;
    }

    /** refresh, with the reason the screen redraws (for its log). */
    public final void refresh(boolean report, String reason) {
        if (report) {
            logger.debug(reason);
        }
        refresh();
    }

    /** Asks the view once (a confirmation, a question, a notice): signal under the trip screen's name. */
    public final void request(Object action) {
        signal(action);
    }

    @Override
    public final void inject() {
        DriverSessionViewModel viewModel = getViewModel();
        inject(viewModel.routeCache);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleHelper.stopObserving();
    }

    @Override
    public void onStart() {
        super.onStart();
        DriverSessionViewModel viewModel = getViewModel();

        Observable observable = viewModel.profileSubject;
        // The callback is subscribed to profileSubject; its subscription goes into disposables so
        // it is released together with the screen's other subscriptions.
        DispatchingCallback observer = new DispatchingCallback(7, this, viewModel);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription subscription = new ObserverSubscription(observer, errorHandler);
        observable.subscribe(subscription);

        Disposable[] subscriptions = {subscription};
        disposables.addAll(subscriptions);

        // The status controller only observes while started; onStop always calls stopObserving,
        // even when the banner was never shown.
        if (shouldDisplayBanner()) {
            lifecycleHelper.startObserving();
        }
    }

    /**
     * ActiveOrderRegistry screens suppress the banner; every other subclass shows it.
     */
    public boolean shouldDisplayBanner() {
        return !(this instanceof ActiveOrderRegistry);
    }

    /** The session under the name the trip cost and radius screens read it by. */
    public final DriverSessionViewModel flow() {
        return getViewModel();
    }

    /** The session under the name the exit and onboarding screens read its streams by. */
    public final DriverSessionViewModel model() {
        return getViewModel();
    }

    /** The session under the name the time screen reads it by. */
    public final DriverSessionViewModel getSessionModel() {
        return getViewModel();
    }

    /** The driver's own data over the session (made once per session). */
    public final app.data.DriverRepository repository() {
        DriverSessionViewModel session = getViewModel();
        if (session.driverRepository == null) {
            session.driverRepository = new app.data.DriverRepository(session);
        }
        return session.driverRepository;
    }

    /** Whether the screen is shown and not closed. */
    public final boolean isActive() {
        return isAttached();
    }

    @Override
    public void onViewAttached(screen.ScreenView view) {
        super.onViewAttached(view);
        attachedView = view;
        viewLifecycle.onAttached(view);
    }

    @Override
    public void onViewDetached(screen.ScreenView view) {
        super.onViewDetached(view);
        attachedView = null;
    }

    /** The screen's view while it is attached (see onViewAttached); null otherwise. */
    public Object attachedView;

    /**
     * The screen's view came back after its host was made again: the view callbacks run as on an
     * attach. Screens that redo their own setup then override this.
     */
    public void onViewRestored(app.views.RestorableView view) {
        viewLifecycle.onAttached(view);
    }

    public final Object attachedView() {
        return attachedView;
    }

    /** The texts the screen's dialogs show (PaymentDialogs). */
    public final app.localization.LocalizedText dialogTexts() {
        return strings.texts();
    }

    /** Whether the screen has ended (closed). */
    public final boolean isFinished() {
        return closed;
    }

    /** emit under the name the payment and trip screens send their view state by. */
    public final void update(Object action, Object value) {
        emit(action, value);
    }

    /** emit under the name the order screens' cancellation notices (TaggedHolder) send by. */
    public final void sendValue(Object action, Object value) {
        emit(action, value);
    }

    /** A notice of the order screen's cancellation flow (a custom reason to type ...) goes to the view without a value. */
    public final void onEvent(app.events.OrderCardEvent event) {
        emit(event);
    }

    /** trackEvent without arguments, under the name the payment screen logs its steps by. */
    public final void trace(boolean report, String name) {
        trackEvent(report, name, new Object[0]);
    }

    /** The event factory (eventFactory) under the names the payment and trip screens set it by. */
    public final void setViewStateHolder(java.util.function.BiFunction factory) {
        eventFactory = factory;
    }

    public final java.util.function.BiFunction getViewStateHolder() {
        return eventFactory;
    }

    public final void setScreenOptions(java.util.function.BiFunction factory) {
        eventFactory = factory;
    }

    public final java.util.function.BiFunction getScreenOptions() {
        return eventFactory;
    }

    /**
     * A user action from the view: handleEvent hands it to onAction (the name the payment screen
     * overrides), whose default hands it to onEvent (the name the trip screen overrides). Screens
     * that override handleEvent itself take their actions there.
     */
    @Override
    public void handleEvent(app.model.LabeledValue event) {
        onAction(event);
    }

    public void onAction(app.model.LabeledValue action) {
        onEvent(action);
    }

    public void onEvent(app.model.LabeledValue event) {
    }

    /** Whether a tap outside closes the screen; screens that must be answered say no. */
    public boolean isDismissible() {
        return true;
    }

    /**
     * What a settings screen reads of its session: app the support's contact (the session's map
     * settings; null while unknown) and settingsRequests, which says the settings may have changed
     * (each applied driver profile).
     */
    public final HostParts host() {
        DriverSessionViewModel session = getViewModel();
        return new HostParts(session.mapSettings, session.profileSubject);
    }

    public static final class HostParts {
        public final app.api.ContactInfo app;
        public final Observable settingsRequests;

        public HostParts(app.api.ContactInfo app, Observable settingsRequests) {
            this.app = app;
            this.settingsRequests = settingsRequests;
        }
    }

    /** Injection logic */
    public abstract void inject(ServiceGraph graph);
}
