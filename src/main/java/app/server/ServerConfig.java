package app.server;

/**
 * The servers the object graph hands out (SwitchingProvider): the urls NetworkConfig is set to or,
 * without a setting, ServerUrls' list, and the request timeout. DEFAULT is read once, at first use.
 */
public final class ServerConfig {
    public static final ServerConfig DEFAULT = new ServerConfig(
            NetworkConfig.DEFAULT.serverUrls != null ? NetworkConfig.DEFAULT.serverUrls : ServerUrls.urls,
            NetworkConfig.DEFAULT.timeoutMillis);

    public final String[] urls;
    public final long timeoutMillis;

    public ServerConfig(String[] urls, long timeoutMillis) {
        this.urls = urls;
        this.timeoutMillis = timeoutMillis;
    }
}
