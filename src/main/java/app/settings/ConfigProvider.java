package app.settings;

/**
 * Where the service subscriptions get their configuration, by kind: 0 the update server's address
 * (endpoint) the subscriptions are made against.
 */
public final class ConfigProvider {
    public final String endpoint;
    public final int kind;

    public ConfigProvider(String endpoint, int kind) {
        this.endpoint = endpoint;
        this.kind = kind;
    }
}
