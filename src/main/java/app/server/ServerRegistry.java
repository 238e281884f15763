package app.server;

import ki.b_2;

import di.d_2;
import di.f_2;

public final class ServerRegistry {
    public static final b_2 serversSubject = b_2.C();

    // Creates a registry when the subject holds no value, or only a completion or error.
    public static void ensureInitialized() {
        // Check and creation happen under one lock so concurrent callers create at most one
        // registry per empty or finished subject.
        synchronized (serversSubject) {
            Object value = serversSubject.a.get();
            // A registry is created again after the subject completes or holds an error, not only
            // on first use.
            if ((value == null) || (value == f_2.COMPLETE) || (value instanceof d_2)) {
                new ServerRegistry();
            }
        }
    }

    /**
     * Calls ensureInitialized first, so the cast below sees a registry unless the subject was
     * finished in between.
     */
    public static ServerRegistry getInstance() {
        ensureInitialized();
        synchronized (serversSubject) {
            return (ServerRegistry) serversSubject.E();
        }
    }

    public final b_2 subject = b_2.C();

    public ServerUrlDescription[] servers;
    public ServerUrlDescription currentServer;

    /**
     * Builds servers from the configured urls, falling back to the built-in list; setServers
     * publishes this instance into the shared subject.
     */
    public ServerRegistry() {
        NetworkConfig networkConfig = NetworkConfig.DEFAULT;
        if (networkConfig.serverUrls == null) {
            networkConfig.serverUrls = ServerUrls.urls;
        }
        setServers(ServerUrlDescription.fromUrls(networkConfig.serverUrls));
    }

    /**
     * The field is set before publishing so subscribers see the new list.
     */
    public final void setServers(ServerUrlDescription[] servers) {
        this.servers = servers;
        synchronized (serversSubject) {
            serversSubject.onNext(this);
        }
    }
}
