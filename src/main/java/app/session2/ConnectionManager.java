package app.session2;

import app.api.AccountKind;
import app.api.AccountRequest;
import app.api.AccountSettings;
import app.api.Identifier;
import app.api.InitRequest;
import app.api.RegistrationRequest;
import app.api.ServerConfig;
import app.api.ServerStatus;
import app.api.SessionInfo;
import app.api.SignInExtras;
import app.api.SignInRequest;
import app.api.StringEntry;

import app.cache.CacheHolder;
import app.cache.store.StoreRegistry;

import app.connection.PushFallbackHandler;

import app.control.SessionController;

import app.core.util.StorageHolder;

import app.dispatch2.ActionDispatcher;

import app.driver.flow.TaskRunnable;

import app.driver3.DriverSessionViewModel;

import app.events.ConnectionStateListener;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.logging.CaptchaClientManager;
import app.logging.ConfigSource;
import app.logging.DeviceInfoSource;
import app.logging.NightModeManager;

import app.mappers.AccountResultMapper;
import app.mappers.RegistrationResultMapper;

import app.navigation.ErrorSupplier;
import app.navigation.BaseNavigator;

import app.init.PreferenceStore;

import app.protocol.AppBuild;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import app.reactive.conditional.ConditionalTask;
import app.reactive.tasks.FlatMapTask;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import app.reactive.tasks.PeekTask;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.disposables.Disposable;

import app.server.NetworkConfig;
import app.server.ServerRegistry;

import app.session.SessionActions;

import app.socket2.CommunicationClient;

import app.start.ServerInfoSupplier;

import io.reactivex.rxjava3.subjects.MaybeSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import app.sync.ConnectionResetTask;

import app.tasks2.DispatchSupplier;

import app.util.CollectionUtils;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import timesync.TimeSyncer;
import transport.RequestRegistry;

/**
 * Drives the session: initialization handshake, sign-in, queued login or registration, and state
 * broadcasts to listeners.
 */
public final class ConnectionManager extends BaseNavigator implements SessionController {
    public static final StringEntry growthBuildNumber = new StringEntry("GROWTH_BUILD_NUMBER", "");
    public SignInExtras signInExtras;
    public boolean connectionRequested;
    public boolean connected;
    public Disposable pushSubscription;
    public AccountRequest pendingAccountRequest;
    public MaybeSubject pendingLogin;
    public RegistrationRequest pendingRegistrationRequest;
    public MaybeSubject pendingRegistration;
    public Disposable requestSubscription;
    public Disposable signInSubscription;
    public SessionInfo sessionInfo;
    public ConnectionState state;
    public String description;
    /** What the server said with the last state (the status screen shows it; for updates it is where to get the app). */
    public String statusText;
    /** statusText under the name the sign-in status step's builder reads it by; the two are set together. */
    public String statusMessage;
    /** The account's state as the last sign-in reply gave it (profileState); null before any reply. */
    public app.api.AccountStatus status;
    /**
     * The driver's profiles and companies as the last failed sign-in listed them (to pick one); null
     * until one has (the profile step waits for a loaded list).
     */
    public app.api.ProfileList profiles;
    public CommunicationClient communicationClient;
    public SignInExtras sentSignInExtras;
    public AccountSettings accountSettings;
    public ServerConfig serverConfig;
    /** Shown on the app-disabled screen (InitializeAppStep); what sets it is not in the tree. */
    public ServerStatus serverStatus;
    public List features;
    /** Closes the features list handed in before the start (ActionConsumer kind 11 appends it). */
    public static final String FINISHED = "FINISHED";
    /** The stored login, when the session keeps one (a user with it counts as logged in); null otherwise. */
    public auth.Credentials credentials;
    public PushFallbackHandler pushFallbackHandler;
    public CaptchaClientManager captchaClientManager;
    public CacheHolder cacheHolder;
    public NightModeManager nightModeManager;
    public DeviceInfoSource deviceInfoSource;
    public ConfigSource configSource;
    public Identifier userToken;
    public Identifier profileToken;
    public Identifier accessToken;
    public String pushToken;
    public Identifier accountToken;
    /**
     * Copy-on-write lets listeners register or unregister while a state change is being broadcast.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final CompletableSubject profileSyncCompletable;
    public boolean freshConnection;
    public final DriverSessionViewModel callStateRepository;
    public final String appId;
    /**
     * The socket side of the session, as the connection jobs (app.sync) drive it: the connect in
     * flight, the link's state (kept apart from the session state above), the queued requests, the
     * connect attempts and the server clock's ranges.
     */
    public final AtomicReference<Completable> connecting = new AtomicReference<>();
    public final AtomicReference<transport.ConnectionState> linkState = new AtomicReference<>(transport.ConnectionState.DISCONNECTED);
    public final RequestRegistry requests = new RequestRegistry();
    public final AtomicInteger attempts = new AtomicInteger();
    public TimeSyncer timeSyncer;

    public ConnectionManager(Scheduler target, DriverSessionViewModel callStateRepository, String appId) {
        super(target, 1024);
        this.freshConnection = true;
        this.profileSyncCompletable = CompletableSubject.create();
        this.callStateRepository = callStateRepository;
        this.appId = appId;
    }

    /**
     * The login step's answer (the server's ConnectionStateMessage, DispatchSupplier kind 16, which
     * reads this manager as its login client): whether the session is connected now.
     */
    public final void setLoggedIn(boolean connected) {
        this.connected = connected;
    }

    /**
     * A connected answer goes on as a finished handshake does (ConnectionActions kind 9): what was
     * queued while not connected is replayed, else the driver signs in. reason is the server's text.
     */
    public final void onLoggedIn(String reason, boolean resume) {
        logger.info("Logged in: " + reason);
        if (resume) {
            resumePendingRequest();
        }
    }

    /**
     * Replays a login or registration queued while not connected, otherwise signs in.
     */
    public final void resumePendingRequest() {
        if (this.pendingLogin != null) {
            Maybe request = send(this.pendingAccountRequest);
            AccountResultMapper mapper = new AccountResultMapper(5);
            Maybe mapped = RxJavaPlugins.onAssembly(new MaybeMap(request, mapper));
            // The queued sink receives the mapped success, the error, or completion, so callers
            // holding it from sendAccountRequest are resumed.
            mapped.subscribe(new SuccessErrorConsumer(this.pendingLogin, 0), new SuccessErrorConsumer(this.pendingLogin, 1), new TaskRunnable(this.pendingLogin, 4));
            return;
        }
        if (this.pendingRegistration != null) {
            Maybe request = send(this.pendingRegistrationRequest);
            RegistrationResultMapper mapper = new RegistrationResultMapper(5);
            Maybe mapped = RxJavaPlugins.onAssembly(new MaybeMap(request, mapper));
            mapped.subscribe(new SuccessErrorConsumer(this.pendingRegistration, 2), new SuccessErrorConsumer(this.pendingRegistration, 1), new TaskRunnable(this.pendingRegistration, 4));
            return;
        }
        signIn();
    }

    /** Whether startInitialization would send the init request now (see there). */
    public final boolean canStartInitialization() {
        Disposable subscription = this.pushSubscription;
        return this.connectionRequested && (subscription == null || subscription.isDisposed()) && !this.connected;
    }

    /**
     * Sends the init request only when a connection was requested, no init subscription is live,
     * and the session is not yet connected.
     */
    public final void startInitialization() {
        if (this.connectionRequested) {
            Disposable subscription = this.pushSubscription;
            if ((subscription == null || subscription.isDisposed()) && !this.connected) {
                AppBuild build = NetworkConfig.DEFAULT;
                String appName = (String) build.name;
                String device = this.deviceInfoSource.getDevice().getName();
                String id2 = TimeZone.getDefault().getID();
                InitRequest initRequest = new InitRequest();
                initRequest.appId = this.appId;
                initRequest.appName = appName;
                initRequest.deviceName = device;
                initRequest.timeZoneId = id2;
                String str = (String) build.buildNumber;
                // Stores the build number in a shared static entry, so the last initialization
                // wins for every reader.
                growthBuildNumber.value = str;
                initRequest.buildNumber = str;
                initRequest.features = this.features;
                // A missing installation id in preferences is passed as null to Identifier.of.
                initRequest.installationId = Identifier.of(((PreferenceStore) ((StorageHolder) this.pushFallbackHandler.extra).storage).preferences.getString("INSTALLATION_ID_TAG", null));
                // Always sent as a non-reconnect initialization.
                initRequest.reconnect = false;
                // Listeners see InitializingApp before the request is sent.
                notifyStateChanged(ConnectionState.InitializingApp);
                Maybe request = send(initRequest);
                SessionActions sessionActions = new SessionActions(this, 12);
                Maybe checked = RxJavaPlugins.onAssembly(new ConditionalTask(4, request, sessionActions));
                ConnectionActions connectionActions = new ConnectionActions(this, 6);
                Maybe handled = RxJavaPlugins.onAssembly(new FlatMapTask(checked, connectionActions, 2)).doOnSuccess(new SessionActions(this, 13)).onErrorResumeNext(new ConnectionActions(this, 7));
                ConnectionActions finalActions = new ConnectionActions(this, 8);
                // Keeping the subscription lets the disposed check above block a second concurrent
                // initialization.
                this.pushSubscription = RxJavaPlugins.onAssembly(new PeekTask(handled, finalActions, 0)).subscribe(new ConnectionActions(this, 9), new ConnectionActions(this, 0), new SessionActions(this, 4));
            }
        }
    }

    /**
     * Starts the client first, then signs in only with a user token, an established connection,
     * and no sign-in already in flight.
     */
    /** Signs in again, with the profile chosen since (profileToken). */
    public final void refresh() {
        signIn();
    }

    public final void signIn() {
        updateAnalyticsContext();
        Disposable subscription = this.signInSubscription;
        if ((subscription == null || subscription.isDisposed()) && this.userToken != null && this.connected) {
            // Records the extras actually sent, so later changes to signInExtras can be compared
            // against them.
            this.sentSignInExtras = this.signInExtras;
            Identifier token = this.userToken;
            Boolean fresh = this.freshConnection;
            SignInRequest signInRequest = new SignInRequest();
            signInRequest.userToken = token;
            signInRequest.fresh = fresh;
            signInRequest.accessToken = this.accessToken;
            signInRequest.profileToken = this.profileToken;
            signInRequest.extras = this.signInExtras;
            signInRequest.accountToken = this.accountToken;
            Maybe request = send(signInRequest);
            SessionActions sessionActions = new SessionActions(this, 5);
            // Stored so a repeat call is ignored while this sign-in is still undisposed.
            this.signInSubscription = RxJavaPlugins.onAssembly(new MaybeDoFinally(request, sessionActions)).subscribe(new ConnectionActions(this, 1), new ConnectionActions(this, 2), new SessionActions(this, 6));
            // SigningIn is announced after the subscription is made, so a synchronous result may
            // reach listeners first.
            notifyStateChanged(ConnectionState.SigningIn);
        }
    }

    @Override
    public final Completable onStart() {
        // Resets the connection first, then runs the start action, in that order.
        ConnectionResetTask connectionResetTask = new ConnectionResetTask(this, 1);
        Completable pendingRequest = RxJavaPlugins.onAssembly(new CompletableFromAction(connectionResetTask));
        SessionActions sessionActions = new SessionActions(this, 8);
        return pendingRequest.andThen(RxJavaPlugins.onAssembly(new CompletableFromAction(sessionActions)));
    }

    @Override
    public final Completable onStop() {
        return super.onStop().doAfterTerminate(new SessionActions(this, 9));
    }

    @Override
    public final Completable onFailure(Throwable e) {
        // Failures are swallowed here: an already-completed completable is returned, so nothing
        // propagates.
        return RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE);
    }

    @Override
    public final Completable onMessage(Message message) {
        // Once signed in, the driver's session shares this connection (ConnectionActions.passOn) and takes what comes;
        // what it fails on is logged, as this manager's own failures are swallowed (onFailure), and the link goes on.
        if (message.getId() != 129 && callStateRepository != null && callStateRepository.isActive() && callStateRepository.currentConnection.get() == currentConnection.get()) {
            return Completable.defer(() -> callStateRepository.onMessage(message)).doOnError(e -> logger.error("Session failed on " + message, e)).onErrorComplete();
        }
        // Dispatch is deferred until the returned completable is subscribed.
        DispatchSupplier dispatchSupplier = new DispatchSupplier(16, this, message);
        return RxJavaPlugins.onAssembly(new CompletableDefer(dispatchSupplier));
    }

    /**
     * Drops every token and session info and empties all cache stores; signIn will do nothing
     * until a new user token is set.
     */
    public final void clearSession() {
        this.userToken = null;
        this.sessionInfo = null;
        this.accessToken = null;
        this.accountToken = null;
        this.profileToken = null;
        StoreRegistry registry = this.cacheHolder.registry;
        registry.current.clear();
        registry.stores.values().forEach(new ActionDispatcher(4));
    }

    public final void notifyStateChanged(ConnectionState state) {
        logger.info("Event " + state);
        this.state = state;
        for (ConnectionStateListener listener : (CopyOnWriteArrayList<ConnectionStateListener>) this.listeners) {
            listener.onStateChanged(state);
        }
    }

    /**
     * An empty or null message is not logged, but the disconnect still happens.
     */
    public final void disconnectWithReason(String errorMessage, boolean remote) {
        if (CollectionUtils.isNotEmpty(errorMessage)) {
            String message = remote ? "Remote disconnect." : "Internal disconnect";
            Throwable th = new Throwable(errorMessage);
            logger.error(message, th);
        }
        // The next sign-in will be flagged as fresh.
        this.freshConnection = true;
        this.communicationClient.stop();
        ConnectionState connectionState = ConnectionState.InternalDisconnect;
        if (remote) {
            connectionState = ConnectionState.RemoteDisconnect;
        }
        // Writes onto the shared enum constant before listeners are notified, so they can read the
        // message.
        connectionState.errorMessage = errorMessage;
        notifyStateChanged(connectionState);
    }

    /**
     * Sends the request when connected; otherwise queues it in a sink that is replayed later,
     * or fails if the navigator is not running.
     */
    public final Maybe sendAccountRequest(String login, AccountKind kind, String details) {
        AccountRequest accountRequest = new AccountRequest(login);
        this.pendingAccountRequest = accountRequest;
        accountRequest.userToken = this.userToken;
        accountRequest.kind = kind;
        accountRequest.details = details;
        Maybe request;
        if (this.connected) {
            request = send(accountRequest);
        } else {
            // Queuing only makes sense while the navigator runs; otherwise the caller gets an
            // immediate error.
            if (!isRunning()) {
                return Maybe.error(new ErrorSupplier(2));
            }
            MaybeSubject sink = MaybeSubject.create();
            request = sink;
            // Only one pending login is held; a second call while disconnected completes the
            // earlier sink and replaces it. Its caller's finally clears the pending request, so
            // this one is queued again.
            if (this.pendingLogin != null) {
                this.pendingLogin.onComplete();
                this.pendingAccountRequest = accountRequest;
            }
            this.pendingLogin = sink;
        }
        SessionActions sessionActions = new SessionActions(this, 7);
        return RxJavaPlugins.onAssembly(new MaybeDoFinally(request, sessionActions));
    }

    /**
     * Starts the communication client with server info from the shared registry.
     */
    public final void updateAnalyticsContext() {
        CommunicationClient communicationClient = this.communicationClient;
        ServerRegistry serverRegistry = ServerRegistry.getInstance();
        communicationClient.start(new ServerInfoSupplier(serverRegistry, 22));
    }

    /** Announces the link's state (IDLE after a reset) in the log. */
    public final void notifyState(transport.ConnectionState state) {
        logger.info("Connection " + state);
    }

    /**
     * Connects: starts the communication client (once per start) with the server registry; a
     * connect already in flight is handed out again.
     */
    public final Completable connect() {
        Completable current = connecting.get();
        if (current != null) {
            return current;
        }
        Completable connect = Completable.fromAction(this::updateAnalyticsContext).doOnComplete(attempts::incrementAndGet).cache();
        return connecting.compareAndSet(null, connect) ? connect : connecting.get();
    }

    /** The server clock's range changed (or was checked): a narrower range is only logged. */
    public final void onRangesAdjusted(boolean changed) {
        if (changed && timeSyncer != null) {
            logger.info("Server time delta " + timeSyncer.getDelta());
        }
    }
}
