package registry;

/** The services a flow reaches the server through: api holds the API it uses. */
public final class ServiceRegistry {
    public final Object api;

    public ServiceRegistry(Object api) {
        this.api = api;
    }
}
