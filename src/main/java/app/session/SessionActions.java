package app.session;

import app.api.Identifier;

import app.session2.ConnectionManager;
import app.session2.ConnectionState;

import app.dispatch2.ActionDispatcher;

import cache.SessionCache;

import storage.SessionStorage;

import functions.VoidAction;

/**
 * One action class for many ConnectionManager steps; caseIndex picks the step run.
 */
public final class SessionActions implements VoidAction {
    public final ConnectionManager session;
    public final int caseIndex;

    public SessionActions(final ConnectionManager connectionManager, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = connectionManager;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                this.session.clearSession();
                break;
            }
            case 1: {
                this.session.notifyStateChanged(ConnectionState.LogoutAccount);
                break;
            }
            // Drops cached profile and auth data but writes the user token back under
            // "authPermitId", so the permit outlives the reset; a null token stores null.
            case 2: {
                final ConnectionManager session = this.session;
                session.lastProfile = null;
                session.authCache = null;
                session.authSnapshot = null;
                session.profileToken = null;
                final SessionCache cache = session.storage.cache;
                // The cleaner is cleared before each cache entry is handed to the dispatcher.
                cache.cleaner.clear();
                cache.entries.values().forEach(new ActionDispatcher(4));
                final SessionStorage storage = session.storage;
                final Identifier userToken = session.userToken;
                storage.putString("authPermitId", (userToken != null) ? userToken.toString() : null);
                break;
            }
            case 3: {
                this.session.notifyStateChanged(ConnectionState.SwitchProfile);
                break;
            }
            // Cases 4 and 6 do the same thing.
            case 4: {
                this.session.notifyStateChanged(ConnectionState.NoConnection);
                break;
            }
            case 5: {
                this.session.signInTask2 = null;
                break;
            }
            case 6: {
                this.session.notifyStateChanged(ConnectionState.NoConnection);
                break;
            }
            case 7: {
                final ConnectionManager session2 = this.session;
                session2.pendingLogin = null;
                session2.pendingRequest = null;
                break;
            }
            // State is announced as Connected before initialization starts, so listeners see the
            // change first.
            case 8: {
                this.session.notifyStateChanged(ConnectionState.Connected);
                this.session.startInitialization();
                break;
            }
            case 9: {
                final ConnectionManager session3 = this.session;
                session3.connected = false;
                session3.lastSignInRequest = null;
                break;
            }
            case 10: {
                final ConnectionManager session4 = this.session;
                session4.pendingRegistration = null;
                session4.pendingSignInRequest = null;
                break;
            }
            case 11: {
                this.session.signInTask = null;
                break;
            }
            case 12: {
                this.session.initTask = null;
                break;
            }
            // Every index above 12 only marks the session disconnected.
            default: {
                this.session.connected = false;
                break;
            }
        }
    }
}
