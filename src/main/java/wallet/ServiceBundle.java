package wallet;

/** What a trip flow depends on: services is its service registry. */
public final class ServiceBundle {
    public final Object services;

    public ServiceBundle(Object services) {
        this.services = services;
    }
}
