/*
 * Packs small side effects on a ConnectionManager into one VoidAction, picked by caseIndex. The
 * actions are clearing the session, posting a connection state, resetting tokens and cached
 * stores, or nulling pending-request and subscription fields. There are thirteen numbered cases
 * and a default. Cases 4 and 6 both post NoConnection, and the default, reached by any index above
 * 12 or below 0, only marks the manager disconnected.
 */
package app.session;

import app.api.Identifier;

import app.session2.ConnectionManager;
import app.session2.ConnectionState;

import app.dispatch2.ActionDispatcher;

import app.cache.store.StoreRegistry;

import app.cache.CacheHolder;

import app.functions.VoidAction;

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
            case 2: {
                // Drops the session info and all three tokens but keeps userToken, which is then
                // written to storage under authPermitId so it outlasts the reset. A null userToken
                // stores null.
                final ConnectionManager session = this.session;
                session.sessionInfo = null;
                session.accessToken = null;
                session.accountToken = null;
                session.profileToken = null;
                final StoreRegistry cache = session.cacheHolder.registry;
                // The current entries are cleared before each store is handed to the dispatcher.
                cache.current.clear();
                cache.stores.values().forEach(new ActionDispatcher(4));
                final CacheHolder storage = session.cacheHolder;
                final Identifier userToken = session.userToken;
                storage.putString("authPermitId", (userToken != null) ? userToken.toString() : null);
                break;
            }
            case 3: {
                this.session.notifyStateChanged(ConnectionState.SwitchProfile);
                break;
            }
            case 4: {
                this.session.notifyStateChanged(ConnectionState.NoConnection);
                break;
            }
            case 5: {
                // Cases 5, 11 and 12 only set a subscription field to null; this action makes no
                // dispose call.
                this.session.signInSubscription = null;
                break;
            }
            case 6: {
                this.session.notifyStateChanged(ConnectionState.NoConnection);
                break;
            }
            case 7: {
                final ConnectionManager session2 = this.session;
                session2.pendingLogin = null;
                session2.pendingAccountRequest = null;
                break;
            }
            case 8: {
                // The Connected state is posted before initialization starts, so observers see the
                // state change first.
                this.session.notifyStateChanged(ConnectionState.Connected);
                this.session.startInitialization();
                break;
            }
            case 9: {
                final ConnectionManager session3 = this.session;
                // Clears the connected flag together with the extras sent at sign-in, whereas the
                // default case clears only the flag.
                session3.connected = false;
                session3.sentSignInExtras = null;
                break;
            }
            case 10: {
                final ConnectionManager session4 = this.session;
                session4.pendingRegistration = null;
                session4.pendingRegistrationRequest = null;
                break;
            }
            case 11: {
                this.session.requestSubscription = null;
                break;
            }
            case 12: {
                this.session.pushSubscription = null;
                break;
            }
            default: {
                this.session.connected = false;
                break;
            }
        }
    }
}
