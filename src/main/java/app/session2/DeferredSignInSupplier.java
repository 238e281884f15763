/*
 * Builds, on demand, a Completable that re-sends one stored token to the server through a
 * ConnectionManager. The type fixed at construction picks the token: 0 the profile token, any
 * other value the user token. A null token yields an empty Completable that completes at once;
 * otherwise the manager restarts its communication client, tries to start initialization, and the
 * result is the send of a TokenRequest carrying only that token.
 */
package app.session2;

import app.api.TokenRequest;

import app.functions.LazySource;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

public final class DeferredSignInSupplier implements LazySource {
    public final int type;
    public final ConnectionManager manager;

    public DeferredSignInSupplier(ConnectionManager connectionManager, int i) {
        this.type = i;
        this.manager = connectionManager;
    }

    @Override
    public final Object get() {
        Completable result;
        Completable result2;
        switch (this.type) {
            case 0:
                ConnectionManager connectionManager = this.manager;
                // With no profile chosen there is nothing to send, so the caller gets an
                // immediately completing Completable.
                if (connectionManager.profileToken == null) {
                    result2 = RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE);
                } else {
                    TokenRequest tokenRequest = new TokenRequest();
                    tokenRequest.profileToken = connectionManager.profileToken;
                    connectionManager.updateAnalyticsContext();
                    // startInitialization sends its init request only when a connection was
                    // requested, no init subscription is live and the session is not connected;
                    // otherwise this call does nothing.
                    connectionManager.startInitialization();
                    result2 = connectionManager.sendCompletable(tokenRequest);
                }
                return result2;
            default:
                ConnectionManager connectionManager2 = this.manager;
                if (connectionManager2.userToken == null) {
                    result = RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE);
                } else {
                    TokenRequest tokenRequest2 = new TokenRequest();
                    tokenRequest2.userToken = connectionManager2.userToken;
                    connectionManager2.updateAnalyticsContext();
                    connectionManager2.startInitialization();
                    result = connectionManager2.sendCompletable(tokenRequest2);
                }
                return result;
        }
    }
}
