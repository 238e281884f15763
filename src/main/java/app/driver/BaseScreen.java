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
public abstract class BaseScreen extends MessageFormatter {

    public final DriverStatusController lifecycleHelper = new DriverStatusController(this);
    public ConfigValue config;
    public int layerCount = 1;
    public final RequestFactory navigator;
    /** navigator under the name screens read their texts by (strings.get()). */
    public final RequestFactory strings;
    /** Callbacks run each time the screen's view is attached. */
    public final ViewLifecycle viewLifecycle = new ViewLifecycle();
    /** disposables under the name the screens add to. */
    public final CompositeDisposable subscriptions = disposables;
    public final Logger logger = Logger.forClass(getClass());
    /** What the screen answers its caller when it closes (1 done); 0 until set. */
    public int resultCode;

    public BaseScreen(PushFallbackHandler handler) {
        super(handler);
        DriverSessionViewModel viewModel = getViewModel();
        this.navigator = viewModel.stateHolder;
        this.strings = this.navigator;
        this.config = (ConfigValue) viewModel.driverProfile;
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
        viewLifecycle.onAttached(view);
    }

    /** Injection logic */
    public abstract void inject(ServiceGraph graph);
}
