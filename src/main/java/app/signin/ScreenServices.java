package app.signin;

import app.client.ClientStore;
import app.events.ConnectionStateListener;
import app.logging.CaptchaClientManager;
import app.provider.ServiceGraph;
import app.session.PluginHost;
import app.session2.ConnectionManager;
import app.storage.Credentials;
import io.reactivex.rxjava3.core.Completable;

/**
 * What a screen controller reads of its session (MessageFormatter.services): the sign-in manager
 * (connection: its state listeners; account: the account status it was given), the stored
 * preferences and the object graph's modules. The fields are taken from the host when the
 * screen is built, so a manager or graph the host gets later is not seen by that screen.
 */
public final class ScreenServices {
    public final PluginHost host;
    public final ConnectionManager connection;
    public final ConnectionManager account;
    public final Credentials preferences;
    public final ServiceGraph modules;

    public ScreenServices(PluginHost host) {
        this.host = host;
        this.connection = this.account = host.connectionManager;
        this.preferences = host.storage;
        this.modules = host.serviceGraph;
    }

    /** The listener hears each later sign-in state (once, however often it is added). */
    public void addConnectionListener(ConnectionStateListener listener) {
        if (!connection.listeners.contains(listener)) {
            connection.listeners.add(listener);
        }
    }

    /** Where the screen's timers run (the app's main handler). */
    public ClientStore getScheduler() {
        return host.clientStore();
    }

    /** Signs in again with the session's tokens (after the driver picked another profile), on subscribe. */
    public Completable refreshSession() {
        return Completable.fromAction(connection::signIn);
    }

    public CaptchaClientManager getCaptchaClientManager() {
        return host.captchaManager;
    }
}
