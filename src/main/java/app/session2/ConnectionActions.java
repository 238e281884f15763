package app.session2;

import app.api.AccountSettings;
import app.api.AuthAction;
import app.api.AuthFailedResponse;
import app.api.AuthSucceededResponse;
import app.api.RegistrationResult;
import app.api.ServerConfig;
import app.api.ServerError;
import app.api.SessionInfo;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The steps of ConnectionManager's handshake and sign-in, one class for all; kind picks the step.
 * Handshake: 6 checks the reply (a ServerError fails it), 7 turns a failure into an empty result
 * (logged; the completion then reports NoConnection), 8 keeps what the reply carries (server
 * config, account settings, session info), 9 marks the session connected and, for an app whose build the
 * server takes, goes on with a queued login or registration, or the sign-in (an outdated app is told so and
 * goes no further), 0 reports a failure as ServerError.
 * Sign-in: 1 reads the reply (AuthSucceededResponse: SignedIn, or LogoutAccount when the server
 * resets the sign-in; AuthFailedResponse: the state named after its result), 2 reports a failure.
 * The Function kinds (6, 7) and the Consumer kinds are not interchangeable.
 */
public final class ConnectionActions implements Consumer, Function {
    public final ConnectionManager manager;
    public final int kind;

    public ConnectionActions(ConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                if (value instanceof ServerError) {
                    return Maybe.error(new IllegalStateException("Initialization refused: " + ((ServerError) value).text));
                }
                return Maybe.just(value);
            default:
                manager.logger.error("Initialization failed", (Throwable) value);
                return Maybe.empty();
        }
    }

    @Override
    public void accept(Object value) {
        ConnectionManager manager = this.manager;
        switch (kind) {
            case 8:
                if (value instanceof ServerConfig) {
                    manager.serverConfig = (ServerConfig) value;
                } else if (value instanceof AccountSettings) {
                    manager.accountSettings = (AccountSettings) value;
                } else if (value instanceof SessionInfo) {
                    manager.sessionInfo = (SessionInfo) value;
                }
                return;
            case 9:
                manager.connected = true;
                // A server that does not take the app's build says where to get the app: nobody signs in with it.
                if (stateOf(manager.serverConfig) == ConnectionState.OutdatedApp) {
                    manager.statusText = manager.statusMessage = manager.serverConfig.updateUrl;
                    manager.notifyStateChanged(ConnectionState.OutdatedApp);
                    return;
                }
                manager.notifyStateChanged(ConnectionState.AppVersionActual);
                manager.resumePendingRequest();
                return;
            case 1:
                if (value instanceof AuthSucceededResponse) {
                    AuthSucceededResponse response = (AuthSucceededResponse) value;
                    // The permit the server hands out becomes the token of the next sign-in.
                    if (response.authPermitId != null) {
                        manager.accessToken = response.authPermitId;
                    }
                    manager.freshConnection = false;
                    manager.status = response.profileState;
                    if (response.result != AuthAction.RESET) {
                        passOn(manager);
                        // The driver's documents as the sign-in lists them.
                        manager.callStateRepository.replaceProfiles(response.documents);
                    }
                    manager.notifyStateChanged(response.result == AuthAction.RESET ? ConnectionState.LogoutAccount : ConnectionState.SignedIn);
                } else if (value instanceof AuthFailedResponse) {
                    manager.status = ((AuthFailedResponse) value).profileState;
                    if (((AuthFailedResponse) value).profilesAndCompanies != null) {
                        manager.profiles = ((AuthFailedResponse) value).profilesAndCompanies;
                    }
                    // A refused sign-in's text is where to get the app (for an outdated one).
                    manager.statusText = manager.statusMessage = ((AuthFailedResponse) value).updateUrl;
                    manager.notifyStateChanged(stateOf(((AuthFailedResponse) value).result));
                } else {
                    manager.notifyStateChanged(ConnectionState.ServerError);
                }
                return;
            default:
                // 0 and 2: the handshake or the sign-in failed.
                manager.logger.error(kind == 2 ? "Sign-in failed" : "Initialization failed", (Throwable) value);
                manager.notifyStateChanged(ConnectionState.ServerError);
        }
    }

    /**
     * Signed in: the session is passed on to the driver's session (the manager's callStateRepository). It takes
     * the manager's connection as ConnectedJob's step does (DispatchSupplier kind 6: the handler first, then its
     * start), sends through the manager (callController), which hands it what the server sends from now on.
     */
    static void passOn(ConnectionManager manager) {
        app.driver3.DriverSessionViewModel session = manager.callStateRepository;
        session.callController = manager;
        session.setConnected(true);
        io.reactivex.rxjava3.core.Completable.defer(new app.tasks2.DispatchSupplier(6, session, manager.currentConnection.get())).subscribe();
    }

    /** The app's version as the handshake's answer gives it: outdated when it says where to get the app. */
    static ConnectionState stateOf(ServerConfig config) {
        return config != null && config.updateUrl != null ? ConnectionState.OutdatedApp : ConnectionState.AppVersionActual;
    }

    /** The connection state named after a refused sign-in's result. */
    static ConnectionState stateOf(RegistrationResult result) {
        if (result == null) {
            return ConnectionState.ServerError;
        }
        switch (result) {
            case NO_REGISTRATION:
                return ConnectionState.NoRegistration;
            case ALREADY_REGISTERED:
                return ConnectionState.AlreadyRegistered;
            case AUTH_ACCESS_DENIED:
                return ConnectionState.AuthAccessDenied;
            case PUBLIC_REGISTRATION_IS_NOT_ALLOWED:
                return ConnectionState.PublicRegistrationIsNotAllowed;
            case PROFILE_ACCESS_DENIED:
                return ConnectionState.ProfileAccessDenied;
            case REDIRECT_TO_ANOTHER_APP:
                return ConnectionState.RedirectToAnotherApp;
            default:
                return ConnectionState.ServerError;
        }
    }
}
