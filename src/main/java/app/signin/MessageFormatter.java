package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.dialogs.DialogHost;
import app.driver3.DriverSessionViewModel;
import app.logging.SystemChangeEvent;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.session.PluginHost;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ContentView;
import app.ui.contract.ScreenTransition;
import app.view.ScreenView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.BiFunction;
import java.util.function.Supplier;

/**
 * Base of every screen controller. A screen holds the session's plugin host while it lives: it
 * acquires the host from its handler when built and releases it when closed, so the session
 * stops once its last screen is gone; getViewModel is that session's state. The subscriptions made while the screen is
 * built (its constructor, inject) stay until it closes; from its first start on, disposables holds the ones made
 * after, which are cleared on stop. The screen talks to its view in events that eventFactory makes from an action
 * and a value: emit keeps the latest event per action (a custom event, whose value is an event
 * of its own kind, per that kind), so a view that comes later still gets it; signal passes an
 * event on once. Subclasses read getViewModel() and call emit in their
 * constructors, so the host is taken before any subclass field is set, and eventFactory must be
 * set before the first emit.
 */
public abstract class MessageFormatter implements DialogResultHandler, app.screens.ScreenController {
    public final PushFallbackHandler handler, pushFallbackHandler;
    public final PluginHost host, pluginHost;
    /** What the screen reaches of its host under the names the screens use. */
    public final app.driver.ScreenContext context;
    public CompositeDisposable disposables = new CompositeDisposable();
    /** disposables under the name the screens add to (it follows disposables). */
    public CompositeDisposable subscriptions = disposables;
    /** What disposables held at the first start (the subscriptions made while built); null before. */
    private CompositeDisposable built;
    public final LinkedHashMap<Object, Object> viewState = new LinkedHashMap<>();
    public final PublishSubject<Object> viewEvents = PublishSubject.create();
    /** Completes once the screen is closed. */
    public final CompletableSubject closing = CompletableSubject.create();
    public BiFunction eventFactory;
    public ScreenTransition transition = ScreenTransition.DEFAULT_SYSTEM;
    public boolean started;
    public boolean closed;
    /** The dialogs of the presenter last built by createPresenter (null before); their answers come to this screen. */
    public DialogHelper dialogManager;

    /** The session's sign-in manager, preferences and modules (see ScreenServices). */
    public final ScreenServices services;
    /** The screen's texts in the driver's language (strings() are the status screen's texts). */
    public final app.localization.Localizer localization;
    /** The session's request factory: its formatters (durations) and texts, null without a session. */
    public final app.request.RequestFactory resources;
    /** The session this screen shows (as getViewModel; null without one). */
    public final DriverSessionViewModel session;
    /** The session handle the screen was made with (handler), under the name the screen builders read. */
    public final PushFallbackHandler environment;
    public final logging.Logger log = logging.Logger.forClass(getClass());

    public MessageFormatter(PushFallbackHandler handler) {
        this.handler = pushFallbackHandler = handler;
        this.host = pluginHost = handler.acquire(this);
        this.context = new app.driver.ScreenContext(host);
        this.services = new ScreenServices(host);
        this.session = host.viewModel;
        this.environment = handler;
        this.resources = host.viewModel != null ? host.viewModel.stateHolder : null;
        this.localization = new app.localization.Localizer(host.viewModel != null
                ? host.viewModel.stateHolder.strings() : new app.localization.LocalizedStrings(-1));
    }

    /** The name the screen's logs and analytics give it. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** A user action on the screen (name, with its arguments) goes to the log; reported ones at info level, the rest at debug. */
    public final void trackEvent(boolean report, String name, Object[] args) {
        String line = getScreenName() + "." + name + java.util.Arrays.toString(args);
        if (report) {
            log.info(line);
        } else {
            log.debug(line);
        }
    }

    public final DriverSessionViewModel getViewModel() {
        return host.viewModel;
    }

    public final DriverSessionViewModel getSession() {
        return host.viewModel;
    }

    public final DriverSessionViewModel sessionViewModel() {
        return host.viewModel;
    }

    /** Takes the screen's dependencies from the session graph; runs before the view is made. */
    public void inject() {
    }

    public abstract ScreenView createView(OrderInfo orderInfo);

    /** An event sent by the screen's view. */
    public abstract void handleEvent(LabeledValue event);

    /** How the screen slides in and out; subclasses that pick it per outcome override this. */
    public ScreenTransition getLayoutDirection() {
        return transition;
    }

    /** Shows the screen: onStart runs once it counts as started. */
    public final void start() {
        if (built == null) {
            built = disposables;
            subscriptions = disposables = new CompositeDisposable();
        }
        started = true;
        onStart();
    }

    /** Hides the screen: onStop runs first, then the subscriptions made while started are cleared. */
    public final void stop() {
        started = false;
        onStop();
        disposables.clear();
    }

    public void onStart() {
    }

    /** A dialog this screen opened was answered; screens that open dialogs override this. */
    @Override
    public void onDialogResult(String tag, ButtonConfig action, ContentView view) {
    }

    public void onStop() {
    }

    /** The screen's view presenter let go of the screen; screens that hold view state override this. */
    public void onDetach() {
    }

    /** The screen's view is shown and handed to the screen until onViewDetached. */
    public void onViewAttached(screen.ScreenView view) {
    }

    public void onViewDetached(screen.ScreenView view) {
    }

    /** A change of the system (location providers, network, time zone); screens that react override this. */
    public void onSystemChange(SystemChangeEvent event) {
    }

    /** Builds the screen's view presenter from a factory (createView of many screens ends here) and takes its dialogs. */
    public final BasePresenter createPresenter(Supplier factory) {
        BasePresenter presenter = (BasePresenter) factory.get();
        dialogManager = presenter.dialogManager;
        dialogManager.resultTarget = new DialogHost(this);
        dialogManager.host = host;
        return presenter;
    }

    public final void emit(Object action, Object value) {
        Object event = eventFactory.apply(action, value);
        // A custom event (its value an event of its own kind) is kept per its own kind, so the several
        // custom states a screen sets (an offer's accept state and estimate) all reach a later view.
        viewState.put(value instanceof app.model.TaggedValue ? java.util.Arrays.asList(action, ((app.model.TaggedValue) value).type) : action, event);
        viewEvents.onNext(event);
    }

    public final void signal(Object action) {
        viewEvents.onNext(eventFactory.apply(action, null));
    }

    /** signal under the name the status screens use. */
    public final void trigger(Object action) {
        signal(action);
    }

    // Other names the screens use for emit and signal.
    public final void emit(Object action) {
        signal(action);
    }

    /** An event already made (a ScreenMessage and the like) goes to the view as it is. */
    public final void dispatch(Object event) {
        viewEvents.onNext(event);
    }

    public final void setState(Object action, Object value) {
        emit(action, value);
    }

    public final void dispatch(Object action, Object value) {
        emit(action, value);
    }

    public final void post(Object action, Object value) {
        emit(action, value);
    }

    public final void sendEvent(Object action) {
        signal(action);
    }

    public final void postEvent(Object action) {
        signal(action);
    }

    public final void dispatchEvent(Object action) {
        signal(action);
    }

    public final void emitSignal(Object action) {
        signal(action);
    }

    public final void sendEventOnly(Object action) {
        signal(action);
    }

    public final void sendEvent(Object action, Object value) {
        emit(action, value);
    }

    public final void postEvent(Object action, Object value) {
        emit(action, value);
    }

    public final void post(Object action) {
        signal(action);
    }

    public final void setFlag(Object action, Object value) {
        emit(action, value);
    }

    public final void show(Object action, Object value) {
        emit(action, value);
    }

    /** show without a value (as signal): an error or a confirmation the view shows once. */
    public final void show(Object action) {
        signal(action);
    }

    /** trackEvent without arguments, under the name the personal info screen uses. */
    public final void track(boolean report, String name) {
        trackEvent(report, name, new Object[0]);
    }

    public final void send(Object action) {
        signal(action);
    }

    public final void send(Object action, Object value) {
        emit(action, value);
    }

    public final DriverSessionViewModel session() {
        return host.viewModel;
    }

    /** close under the name the modal screens use. */
    public final void hide() {
        close();
    }

    /** A command for the attached view, with its value (as emit). */
    public final void sendCommand(Object command, Object value) {
        emit(command, value);
    }

    /** A command for the attached view without a value (as signal). */
    public final void sendCommand(Object command) {
        signal(command);
    }

    public final void sendEventWithPayload(Object action, Object value) {
        emit(action, value);
    }

    public final void sendEventWithArgs(Object action, Object value) {
        emit(action, value);
    }

    public final void postValue(Object action, Object value) {
        emit(action, value);
    }

    /** What the view is to show: the kept state events first, then every new event. */
    public final Observable<Object> viewUpdates() {
        return Observable.fromIterable(new ArrayList<>(viewState.values())).concatWith(viewEvents);
    }

    public final boolean isAttached() {
        return started && !closed;
    }

    /** Ends the screen once: its subscriptions (those made while built too) are disposed and the session host let go. */
    public void close() {
        if (closed) {
            return;
        }
        if (started) {
            stop();
        }
        closed = true;
        // The screen's view presenter lets go of it as it closes (its subscriptions end below).
        onDetach();
        onDestroy();
        disposables.dispose();
        if (built != null) {
            built.dispose();
        }
        handler.release(this);
        closing.onComplete();
    }

    /** Runs once when the screen ends, before its subscriptions are disposed. */
    public void onDestroy() {
    }

    public final void finish() {
        close();
    }

    /**
     * Redraws the screen from its current state (flow steps call it when they are resumed); screens
     * that draw state override it, the others have nothing to redraw.
     */
    public void refresh() {
    }

    // Other names the screens use for finish.
    public final void dispose() {
        close();
    }

    public final void reset() {
        close();
    }

    public String describe() {
        return getClass().getSimpleName() + (closed ? " (closed)" : started ? " (started)" : "");
    }
}
