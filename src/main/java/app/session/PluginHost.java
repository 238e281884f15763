package app.session;

import app.analytics.RequestStore;
import app.client.ClientStore;
import app.config.ConfigState;
import app.driver.DriverSession;
import app.driver.DriverStatusController;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import app.init.MainHandler;
import app.injection.AppComponent;
import app.logging.CaptchaClientManager;
import app.logging.ConfigSource;
import app.logging.PermissionRequester;
import app.logging.Settings;
import app.nav.BaseActivityController;
import app.phone.PhoneNumberProvider;
import app.provider.LogoutHandler;
import app.provider.ServiceGraph;
import app.server.ServerRegistry;
import app.session2.ConnectionManager;
import app.socket2.CommunicationClient;
import app.socket2.ConnectionListener;
import app.storage.Credentials;
import io.reactivex.rxjava3.core.Observable;
import app.ui.contract.ItemListener;
import app.ui.contract.VisibilityListener;
import app.util.Clock;
import events.ResultListener;
import geocoding.GeocoderHolder;
import hosting.ComponentHost;
import images.ImageCache;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import logging.Logger;
import plugin.PluginConfig;
import app.util.RouteSnapshot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The running app (logs call it the processor): the services of one run, and the features and
 * plugins registered on it. Items are selected (onItemSelected) when the host starts, or at once
 * when registered on a started host, and removed (onItemRemoved) on unregister; PushFallbackHandler
 * removes them, last registered first, when the last user releases the host. listeners hear the
 * app going to the foreground and back (lifecycle.connected holds the current state). registry
 * holds the hosts between init and the stop in PushFallbackHandler. The host is the locator its
 * top object graph is owned by (ServiceGraph switchId 2); its config sets its services.
 */
public final class PluginHost implements app.service.ServiceLocator, modules.GraphModule {
    public static final Set<PluginHost> registry = ConcurrentHashMap.newKeySet();
    public final Object owner;
    public final PluginConfig config;
    public final Logger logger = Logger.forClass(PluginHost.class);
    public final ArrayList<ItemListener> items = new ArrayList<>();
    public final HashSet<VisibilityListener> listeners = new HashSet<>();
    public final PublishSubject<Boolean> visibilitySubject = PublishSubject.create();
    public final ArrayList<Object> pending = new ArrayList<>();
    public final CompositeDisposable disposable = new CompositeDisposable();
    public boolean started;

    // Services of the run, set by whoever builds it before init.
    public AppComponent graph;
    public ServiceGraph serviceGraph;
    public CommunicationClient communicationClient;
    public ConnectionManager connectionManager;
    public DriverSession session;
    // The driver's online status; while online a reconnect is polled at once instead of later.
    public DriverStatusController sessionState;
    public DriverSessionViewModel viewModel;
    public ConnectivityListener lifecycle;
    public MainHandler mainHandler;
    public BaseActivityController navigation;
    public Credentials credentials;
    public RequestStore requestStore;
    public ConfigState configState;
    public ConfigSource configSource;
    public Observable events;
    public CaptchaClientManager captchaManager;
    public PhoneNumberProvider phoneNumberProvider;
    public Consumer encodingBuffer;
    public ImageCache imageCache = ImageCache.INSTANCE;
    public ResultListener resultListener;
    public Clock clock;
    public Credentials storage;
    public GeocoderHolder geocoderHolder;
    public RouteSnapshot routeSnapshot;
    public ComponentHost componentHost;
    public Settings settings;
    // Android runtime permissions (app.init.TripState).
    public PermissionRequester permissions;
    // The platform graph of the app (device info, audio player), set with the other services.
    public app.logging.AppComponent components;
    /** Makes the close step that logout runs (see CloseSessionProvider case 1). */
    public final SessionCloser provider = new SessionCloser(this, 0);
    /** The app's foreground state as a stream (what the connection analytics plugin watches). */
    public final AppState appState = new AppState();

    /** observe(): the current foreground state (lifecycle.connected, false without one), then each change. */
    public final class AppState {
        public Observable<Boolean> observe() {
            return visibilitySubject.startWithItem(lifecycle != null && lifecycle.connected);
        }
    }

    /**
     * The run's config store: where its parts register for the messages the server sends, by code
     * or by type. The session and screens graphs reach it through the run as their GraphModule.
     */
    public final messaging.MessageDispatcher messages = new messaging.MessageDispatcher();

    /** The run's graph, as its graphs' module hands it out: it provides the config store (messages). */
    @Override
    public components.ComponentGraph getGraph() {
        return () -> messages;
    }

    /** The session's sign-in requests (codes, terms), sent through connectionManager. */
    public final app.signin.SignInApi api = new app.signin.SignInApi(this);
    /** The web pages the screens open (ProfilePresenter's location policy); see Urls. */
    public final Urls urls = new Urls();

    /** Providers of the page urls; null until whoever builds the session sets them. */
    public static final class Urls {
        public javax.inject.Provider locationPolicyUrl;
    }

    public PluginHost(Object owner, PluginConfig config) {
        this.owner = owner;
        this.config = config;
        // The config (the app's object graph) sets the run's services before init.
        if (config != null) {
            config.configure(this);
        }
        // The run's socket link, when the config gave none.
        if (communicationClient == null && connectionManager != null) {
            communicationClient = socketLink();
        }
        // The app's foreground state over the socket link (the features read it when selected).
        // The app's activities tell it (AppGraph.ScreenTracking: setVisible as the app comes and goes).
        if (lifecycle == null && communicationClient != null && mainHandler != null) {
            lifecycle = new ConnectivityListener(this, viewModel, communicationClient, mainHandler);
        }
    }

    /**
     * The run's socket link: a communication client over the okhttp-ws transport (socket.EventBus
     * in a WebSocketConnector, reset so that its first request starts it) to the servers that
     * ServerRegistry lists (setting: server.urls), with the run's stored values, main handler,
     * config state and session state holder, which gets it as its client too.
     */
    public CommunicationClient socketLink() {
        app.socket.WebSocketConnector transport = new app.socket.WebSocketConnector(new socket.EventBus());
        transport.reset();
        CommunicationClient client = new CommunicationClient(credentials, mainHandler, transport,
                new app.messages.MessageRegistry(), connectionManager, configState);
        connectionManager.communicationClient = client;
        return client;
    }

    /**
     * Starts the run: every item registered so far is selected, in order; then the socket link
     * connects (release stops it).
     */
    public void init() {
        logger.info("Processor({}) is starting...", this);
        started = true;
        registry.add(this);
        for (ItemListener item : new ArrayList<>(items)) {
            item.onItemSelected(this);
        }
        if (communicationClient != null) {
            communicationClient.start(clock);
        }
    }

    /** The registered features and plugins, in order (what NotificationHelper searches). */
    public java.util.List<ItemListener> getServices() {
        return items;
    }

    public ClientStore clientStore() {
        return mainHandler;
    }

    public ConfigState configState() {
        return configState;
    }

    public ConfigSource configSource() {
        return configSource;
    }

    public PhoneNumberProvider phoneNumberProvider() {
        return phoneNumberProvider;
    }

    public PermissionRequester getPermissions() {
        return permissions;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    /**
     * Adds a connection listener to the communication client, once.
     */
    public void register(ConnectionListener listener) {
        communicationClient.listeners.addIfAbsent(listener);
    }

    /**
     * An item already registered is left as it is; select false only adds it.
     */
    public void register(ItemListener item, boolean select) {
        if (items.contains(item)) {
            return;
        }
        items.add(item);
        if (select && started) {
            item.onItemSelected(this);
        }
    }

    public void unregister(ItemListener item) {
        if (items.remove(item) && started) {
            item.onItemRemoved(this);
        }
    }

    /**
     * Starts the communication client again after it was stopped, for example on a server change.
     */
    public void reconnect() {
        communicationClient.start(clock);
    }

    /**
     * Drops the account's session and connects again from scratch: the close step (CLOSE_AUTH) goes out
     * while the session's tokens are still held, and the session is dropped (SessionActions 0); once the
     * close step ended, the session's link stops (onStop: it is no longer connected), the connection the
     * server closes on it is let go, then the flow hears that the driver signed out (SessionActions 1:
     * LogoutAccount, its steps run again from the version check: the app's initialization it starts waits
     * for the new connection, as a request sent on the closed one would get its acknowledgement but never
     * its answer), and a new one is made once the server list is known, on which the app's initialization
     * and the flow's sign-in run again.
     */
    public void logout() {
        io.reactivex.rxjava3.core.Completable close = (io.reactivex.rxjava3.core.Completable) new CloseSessionProvider(this, 1).get();
        close = close.cache();
        disposable.add(close.subscribe());
        new SessionActions(connectionManager, 0).run();
        disposable.add(close.observeOn(app.threading.MainThreadSchedulers.primary).andThen(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            disposable.add(connectionManager.onStop().subscribe());
            for (app.socket2.ConnectionCallbacks connection : communicationClient.clientManager.connections.values()) {
                connection.disconnect();
            }
            // The signed-out driver's screens close with the session, and their pages with them.
            for (Object page : navigation.backStack.toArray()) {
                if (page instanceof app.screen.DriverContext && ((app.screen.DriverContext) page).getPresenter() instanceof app.signin.MessageFormatter) {
                    ((app.signin.MessageFormatter) ((app.screen.DriverContext) page).getPresenter()).close();
                }
            }
            // The signed-out driver's session state is reset too: the flow waits for the next driver's profile.
            viewModel.onReset();
            new SessionActions(connectionManager, 1).run();
        })).andThen(Single.just(ServerRegistry.getInstance())).subscribe(new LogoutHandler(this, 1), new LogoutHandler(this, 0)));
    }
}
