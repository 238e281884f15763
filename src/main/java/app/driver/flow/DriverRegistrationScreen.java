package app.driver.flow;

import app.analytics.Analytics;
import app.provider.ServiceGraph;

import auth.Credentials;

import app.messaging2.CallbackAdapter;

import app.session2.ConnectionManager;
import app.session2.ConnectionState;

import app.connection.PushFallbackHandler;

import app.dispatch4.AuthEventHandler;
import dispatch.BaseStepHolder;
import app.dispatch4.FirstSignInCompletedStep;
import app.dispatch4.InitializeAppStep;
import app.dispatch4.ItemState;
import app.dispatch4.ListState;
import event.PermissionActionFactory;
import app.dispatch4.ProviderGetter;
import dispatch.WaitApiVersionStep;
import app.dispatch4.WaitLocationStep;
import dispatch.WaitStep;

import driver.DriverProfile;

import event.PermissionAction;
import app.ui.event.PermissionEvent;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import logging.Logger;

import app.model.LabeledValue;
import app.model.OrderInfo;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;


import presenter.ScreenPresenter;

import app.init.AnalyticsLogger;
import app.logging.Permission;

import app.driver3.DriverSessionViewModel;

import app.driver.BaseScreen;

import app.steps.ChainStep;
import app.steps.StepChain;



import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableBag;

import io.reactivex.rxjava3.core.Observable;

import app.logging.BookingEvents;

import app.ui.contract.ControllerInterface;
import app.ui.contract.ScreenTransition;
import app.ui.contract.NavigationView;
import app.ui.contract.ScreenListener;
import app.ui.contract.ItemListener;
import app.session.PluginHost;

import app.view.ScreenView;

import app.base.BaseScreenPresenter;
import app.ui.contract.ButtonConfig;
import dispatch.StepFlow;
import loglevel.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hosts the driver registration step chain. Steps run in list order, and stepIndex and
 * lastStepIndex mark where later steps get inserted.
 */
public final class DriverRegistrationScreen extends BaseScreen implements ScreenListener, ItemListener, PresenterContext {
    public ScreenPresenter presenter;
    public boolean started;
    public Runnable permissionCallback;
    /** loggedIn under the name the vehicle info and registration success steps read it by; set together with it. */
    public boolean ready;
    public final DisposableBag subscriptionGroup = new DisposableBag(0);
    public DriverProfile driverProfile = null;
    public ScreenTransition nextTransition = ScreenTransition.DEFAULT_SYSTEM;
    public boolean shouldRunInitialSteps = true;
    public final AuthEventHandler authHandler;
    public final StepChain stepChain;
    public final PermissionRequester permissionStep;
    public final WaitStep waitStep;
    public final BaseStepHolder holderStep;
    public final ProfileStep profileStep;
    public final WaitLocationStep locationStep;
    public final DriverFlowStep companyStep;
    public final ItemState itemStep;
    public final ListState listStep;
    public final PermissionRequester permissionCheckStep;
    public final IndexedConsumer indexedStep;
    public final BaseStepHolder secondHolderStep;
    public int stepIndex;
    public final FirstSignInCompletedStep firstSignInStep;
    public int lastStepIndex;
    public final DriverFlowStep demoModeStep;
    public boolean loggedIn;
    public final List permissions;
    public final DriverFlowStep vehicleInfoStep;
    public final DriverFlowStep documentsStep;
    public final DriverFlowStep successStep;
    /** The settings the steps share (page transition, settings editor, page call log). */
    public final StepFlow flow = new StepFlow(host, Logger.forClass(DriverRegistrationScreen.class));
    /** When the sign-in status page was last opened, and whether it was. */
    public long lastShownTime;
    public boolean statusShown;

    // The names under which the connection-state handler (AuthEventHandler kind 1), the api version
    // step's source (ProviderGetter) and the allow-launch action (ActionDispatcher kind 6) reach the
    // chain and its steps; all set in the constructor.
    /** The step chain (stepChain). */
    public final StepChain stepsList;
    /** Done once the server says that the app version is actual: the api version step. */
    public final ChainStep gateStep;
    /** The step after the gate: the wait for the session. */
    public final WaitStep gatedStep;
    /** Starts the app's initialization (the sign-in) and shows its status page. */
    public final InitializeAppStep signInStatusStep;
    /** The app's initialization before the sign-in: done once the server takes the app's version. */
    public final InitializeAppStep initializeStep;
    /**
     * The steps a signed-in (or registering) driver skips, which the handler marks done together, as
     * the constructor does for a logged-in user: company (account), location (account data) and
     * profile (done for an empty profile list).
     */
    public final DriverFlowStep accountStep;
    public final WaitLocationStep accountDataStep;
    public final ProfileStep emptyProfilesStep;
    /** The steps after the first sign-in that a lost sign-in resets: demo mode and the main page. */
    public final DriverFlowStep trailingStep;
    public final ChainStep lastStep;
    /** While done, the signed-in state is not shown on the status page: the first sign-in step. */
    public final FirstSignInCompletedStep blockingStep;
    /** Asks for the system permissions (permissions); the allow-launch action starts it again. */
    public final IndexedConsumer systemStep;
    /** The permissions the system step asks for (permissions); the api version step waits for them. */
    public List requiredPermissions;
    /** A page request in flight; none is kept yet. */
    public Object pendingTask;
    /** The transition the connection handler picks for the next page. */
    public ScreenTransition layoutDirection = ScreenTransition.DEFAULT_SYSTEM;
    /** Replies kept while signed in, dropped when the sign-in is lost. No step fills them yet. */
    public final Map orderCache = new HashMap(), tripCache = new HashMap(), accountCache = new HashMap(),
            settingsCache = new HashMap(), messageCache = new HashMap(), paymentCache = new HashMap();
    /** The pages opened over this screen. */
    public final ScreenStack screenStack = new ScreenStack();

    /**
     * The pages opened over this screen that are still open (the router's open screens): while one
     * is, a connection change runs no step (a step would open its page again); the page's close
     * goes on with the chain.
     */
    public final class ScreenStack {
        /** A page still open over screen, else null. */
        public Object find(Object screen) {
            if (host.navigation != null) {
                for (Object page : host.navigation.openScreens.values()) {
                    if (page != screen) return page;
                }
            }
            return null;
        }
    }

    /** A user action on the screen, reported to the log (the allow-launch action). */
    public final void trackEvent(String name) {
        trackEvent(true, name, new Object[0]);
    }

    public DriverRegistrationScreen(PushFallbackHandler context) {
        super(context);
        this.eventFactory = new PermissionActionFactory();
        this.authHandler = new AuthEventHandler(this, 1);
        this.stepChain = new StepChain();
        PermissionRequester permissionRequester = new PermissionRequester(0);
        this.permissionStep = permissionRequester;
        StepChain chain = this.stepChain;
        this.stepsList = chain;
        permissionRequester.chain = chain;
        // Every step is given the chain before it is appended, and the order of appends is the
        // order in which the steps run.
        Object steps = chain.steps;
        ((ArrayList) steps).add(permissionRequester);
        // The app's initialization (the handshake) comes before the rest: done once the server takes the app's version
        // (the connection handler of the step, AuthEventHandler kind 0), it shows the status page of an app that the
        // server does not take, and the chain goes no further.
        InitializeAppStep initialize = new InitializeAppStep(this);
        this.initializeStep = initialize;
        initialize.chain = chain;
        ((ArrayList) steps).add(initialize);
        ChainStep apiVersionStep = new WaitApiVersionStep(this, new ProviderGetter(this, 0));
        apiVersionStep.chain = chain;
        this.gateStep = apiVersionStep;
        ((ArrayList) steps).add(apiVersionStep);
        WaitStep wait = new WaitStep(this);
        this.waitStep = wait;
        this.gatedStep = wait;
        wait.chain = chain;
        ((ArrayList) steps).add(wait);
        BaseStepHolder holder = new BaseStepHolder(this);
        this.holderStep = holder;
        holder.chain = chain;
        ((ArrayList) steps).add(holder);
        ProfileStep profile = new ProfileStep(this);
        profile.forceRefresh = true;
        this.profileStep = profile;
        this.emptyProfilesStep = profile;
        profile.chain = chain;
        ((ArrayList) steps).add(profile);
        WaitLocationStep location = new WaitLocationStep(this);
        this.locationStep = location;
        this.accountDataStep = location;
        location.chain = chain;
        ((ArrayList) steps).add(location);
        DriverFlowStep company = new DriverFlowStep(this, 0);
        this.companyStep = company;
        this.accountStep = company;
        company.chain = chain;
        ((ArrayList) steps).add(company);
        // The sign-in comes after the steps that a refused sign-in leaves to run (the connection handler: the profile
        // choice of a driver not registered yet, and the account steps); it opens the status page of a sign-in that
        // goes wrong.
        InitializeAppStep signIn = new InitializeAppStep(this);
        this.signInStatusStep = signIn;
        signIn.chain = chain;
        ((ArrayList) steps).add(signIn);
        ItemState item = new ItemState(this);
        this.itemStep = item;
        item.chain = chain;
        ((ArrayList) steps).add(item);
        ListState listState = new ListState(this);
        this.listStep = listState;
        listState.chain = chain;
        ((ArrayList) steps).add(listState);
        PermissionRequester permissionCheck = new PermissionRequester(1);
        this.permissionCheckStep = permissionCheck;
        permissionCheck.chain = chain;
        ((ArrayList) steps).add(permissionCheck);
        IndexedConsumer indexed = new IndexedConsumer(this, 0);
        this.indexedStep = indexed;
        this.systemStep = indexed;
        indexed.chain = chain;
        ((ArrayList) steps).add(indexed);
        BaseStepHolder secondHolder = new BaseStepHolder(this, this);
        this.secondHolderStep = secondHolder;
        secondHolder.chain = chain;
        ((ArrayList) steps).add(secondHolder);
        // stepIndex is the position of the first sign-in step, which is where vehicle info and
        // documents will go.
        this.stepIndex = ((ArrayList) steps).size();
        FirstSignInCompletedStep firstSignIn = new FirstSignInCompletedStep(this);
        this.firstSignInStep = firstSignIn;
        this.blockingStep = firstSignIn;
        firstSignIn.chain = chain;
        ((ArrayList) steps).add(firstSignIn);
        // lastStepIndex is the position right after the first sign-in step, which is where the
        // success step will go.
        this.lastStepIndex = ((ArrayList) steps).size();
        DriverFlowStep demoMode = new DriverFlowStep(this, 1);
        this.demoModeStep = demoMode;
        this.trailingStep = demoMode;
        demoMode.chain = chain;
        ((ArrayList) steps).add(demoMode);
        ChainStep lastIndexed = new IndexedConsumer(this, 1);
        lastIndexed.chain = chain;
        this.lastStep = lastIndexed;
        ((ArrayList) steps).add(lastIndexed);
        ConnectionManager manager = this.host.connectionManager;
        // A user counts as logged in with a token, or with credentials that exist and have not
        // expired.
        boolean z = false;
        if (manager.userToken == null) {
            Credentials credentials = manager.credentials;
            if (credentials != null && !credentials.isExpired()) {
                z = true;
            }
        } else {
            z = true;
        }
        this.loggedIn = z;
        this.ready = z;
        if (z) {
            // Logged-in users skip the profile, location and company steps.
            this.profileStep.advance();
            this.locationStep.advance();
            this.companyStep.advance();
        }
        app.storage.Credentials storage = getViewModel().localStorage;
        // The first launch is tracked once: the marker is written before the event is sent, so
        // later launches never send it again.
        if (storage.getString("first_launch_storage_tag") == null) {
            storage.putString("first_launch_storage_tag", "false");
            AnalyticsLogger eventLogger = Analytics.getAnalyticsLogger();
            if (eventLogger != null) {
                HashMap map = new HashMap<>();
                HashMap map2 = new HashMap<>();
                try {
                    Logger logger = Analytics.LOGGER;
                } catch (Exception e) {
                    Analytics.LOGGER.error("Exception on applying properties to event.", e);
                }
                ((BookingEvents) eventLogger).logEvent(1, "First launch", map, map2);
            }
        }
        this.permissions = Arrays.asList(Permission.LOCATION, Permission.PUSH_NOTIFICATIONS, Permission.APP_TRACKING_TRANSPARENCY);
        this.requiredPermissions = this.permissions;
        // Vehicle info and documents go right before the first sign-in step, the success step after it.
        DriverFlowStep vehicleInfo = new DriverFlowStep(this, 4);
        this.vehicleInfoStep = vehicleInfo;
        vehicleInfo.chain = this.stepChain;
        ((ArrayList) this.stepChain.steps).add(this.stepIndex, vehicleInfo);
        this.stepIndex++;
        this.lastStepIndex++;
        DriverFlowStep documents = new DriverFlowStep(this, 2);
        this.documentsStep = documents;
        documents.chain = this.stepChain;
        ((ArrayList) this.stepChain.steps).add(this.stepIndex, documents);
        this.stepIndex++;
        this.lastStepIndex++;
        DriverFlowStep success = new DriverFlowStep(this, 3);
        this.successStep = success;
        success.chain = this.stepChain;
        ((ArrayList) steps).add(this.lastStepIndex, success);
        this.lastStepIndex++;
    }

    @Override
    public final void handleEvent(LabeledValue value) {
        // Ordinal 0 of the permission event asks for the payload permission, using the same
        // callback for all three outcomes. Nothing happens without a permission manager.
        if (((PermissionEvent) ((PermissionAction) value).type).ordinal() == 0) {
            app.logging.PermissionRequester manager = this.host.getPermissions();
            if (manager != null) {
                Permission permission = (Permission) value.value;
                Runnable callback = this.permissionCallback;
                manager.requestPermission(permission, callback, callback, callback);
            }
        }
    }

    @Override
    public final void inject(ServiceGraph graph) {
        this.presenter = new ScreenPresenter((OrderInfo) getViewModel().component.orderInfoProvider.get(), 4);
    }

    @Override
    public final void onDestroy() {
        // Teardown unregisters, drops the auth listener and subscriptions, then cancels the steps
        // from last to first with the chain already marked as stopping, and finishes it with
        // false.
        this.host.unregister(this);
        super.onDestroy();
        DriverProfile profile = this.driverProfile;
        if (profile != null) {
            profile.finish();
            this.driverProfile = null;
        }
        ConnectionManager manager = this.host.connectionManager;
        AuthEventHandler handler = this.authHandler;
        manager.listeners.remove(handler);
        this.subscriptionGroup.clear();
        StepChain chain = this.stepChain;
        chain.stopping = true;
        ArrayList steps = (ArrayList) chain.steps;
        for (int i = steps.size() - 1; i >= 0; i--) {
            ((ChainStep) steps.get(i)).cancel();
        }
        chain.finish(false);
    }

    @Override
    public final void onStart() {
        this.host.register(this, false);
        super.onStart();
        this.stepChain.resume();
        ConnectionManager manager = this.host.connectionManager;
        CopyOnWriteArrayList listeners = manager.listeners;
        AuthEventHandler handler = this.authHandler;
        // The handler is added once. It is given the current connection state right away so it
        // does not wait for the next change.
        if (!listeners.contains(handler)) {
            listeners.add(handler);
            if (handler != null) {
                ConnectionState state = manager.state;
                if (state != null) {
                    handler.onStateChanged(state);
                }
            }
        }
        DriverSessionViewModel viewModel = getViewModel();
        Observable profileEvents = viewModel.profileEvents;
        ProfileEventHandler profileHandler = new ProfileEventHandler(this, 0);
        Consumer fallback = Functions.ON_ERROR_MISSING;
        LambdaObserver profileObserver = new LambdaObserver(profileHandler, fallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        profileEvents.subscribe(profileObserver);
        Observable profileChanges = viewModel.profileChanges;
        ProfileEventHandler changeHandler = new ProfileEventHandler(this, 1);
        LambdaObserver changeObserver = new LambdaObserver(changeHandler, fallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        profileChanges.subscribe(changeObserver);
        Observable stateStream = viewModel.networkStatusSubject;
        CallbackAdapter adapter = new CallbackAdapter(12);
        Observable stateEvents = RxJavaPlugins.onAssembly(new ObservableFilter(stateStream, adapter));
        ProfileEventHandler stateHandler = new ProfileEventHandler(this, 2);
        LambdaObserver stateObserver = new LambdaObserver(stateHandler, fallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stateEvents.subscribe(stateObserver);
        // A session already connected is told so at once, as the auth handler is given the current state: a
        // launcher started again (the app opened again) goes on with the chain to the running pages.
        if (viewModel.currentConnection.get() != null) {
            stateHandler.accept(Boolean.TRUE);
        }
        // The three observers are stored so the screen's subscriptions can be cleared with it.
        Disposable[] started = {profileObserver, changeObserver, stateObserver};
        this.subscriptions.addAll(started);
    }

    @Override
    public final void onMessage(ControllerInterface controller) {
        resetState();
    }

    @Override
    public final void onNotice(NavigationView view) {
        resetState();
    }

    /**
     * The chain resumes only after the first permission step has completed.
     */
    public final void resetState() {
        if (this.permissionStep.completed) {
            this.stepChain.resume();
        }
    }

    @Override
    public final ScreenView createView(OrderInfo orderInfo) {
        return this.presenter;
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        return ScreenTransition.DEFAULT_SYSTEM;
    }

    // A result handed back to the screen may complete the current step, so the chain runs again.
    @Override
    public final void handleResult(Object result) {
        resetState();
    }

    // The registration screen has no menu of its own, so there is no item to show.
    @Override
    public final void showItem(ButtonConfig item) {
    }

    @Override
    public final StepFlow getFlow() {
        return flow;
    }

    /** The navigation controller that starts the pages. */
    @Override
    public final Object view() {
        return host.navigation;
    }

    @Override
    public final void logViewCall(String method, int requestCode, ScreenTransition transition) {
        flow.logger.log(LogLevel.TRACE, null, BaseScreenPresenter.formatCall("View", method, requestCode, transition));
    }

    // Registered on the host while started; the screen does nothing on either event.
    @Override
    public final void onItemSelected(PluginHost host) {
    }

    @Override
    public final void onItemRemoved(PluginHost host) {
    }
}
