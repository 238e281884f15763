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

/**
 * Base for driver screens: copies the state holder and driver profile from the session view model
 * at construction and defers dependency setup to inject.
 */
public abstract class BaseScreen extends MessageFormatter {

    public final DriverStatusController lifecycleHelper = new DriverStatusController(this);
    public ConfigValue config;
    public int layerCount = 1;
    public final RequestFactory navigator;

    public BaseScreen(PushFallbackHandler handler) {
        super(handler);
        DriverSessionViewModel viewModel = getViewModel();
        this.navigator = viewModel.stateHolder;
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

    /** Injection logic */
    public abstract void inject(ServiceGraph graph);
}
