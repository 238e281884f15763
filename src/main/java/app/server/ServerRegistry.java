package app.server;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ServerRegistry {
    public static final BehaviorSubject serversSubject = BehaviorSubject.create();

    // Creates a registry when the subject holds no value, or only a completion or error.
    public static void ensureInitialized() {
        // Check and creation happen under one lock so concurrent callers create at most one
        // registry per empty or finished subject.
        synchronized (serversSubject) {
            // A registry is created again after the subject completes or holds an error, not only
            // on first use.
            if (!serversSubject.hasValue()) {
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
            return (ServerRegistry) serversSubject.getValue();
        }
    }

    public final BehaviorSubject subject = BehaviorSubject.create();

    public ServerUrlDescription[] servers;
    public ServerUrlDescription currentServer;

    /**
     * Builds servers from the configured urls, falling back to the built-in list; setServers
     * publishes this instance into the shared subject.
     */
    public ServerRegistry() {
        NetworkConfig networkConfig = NetworkConfig.DEFAULT;
        // The system property server.urls (comma-separated) sets the servers when nothing has
        // yet, so a run or a test reaches this machine instead of the built-in hosts.
        String configured = System.getProperty("server.urls");
        if (networkConfig.serverUrls == null && configured != null && !configured.trim().isEmpty()) {
            networkConfig.serverUrls = configured.trim().split("\\s*,\\s*");
        }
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
