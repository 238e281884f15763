package wallet;

/**
 * What a trip flow depends on: services is its service registry. It is the sync role of
 * ImageStreamLoader that ServiceGraph.createSync gives the order screens (their cancellation
 * flow's dependencies), so it extends it; the loader's own fields stay null.
 */
public final class ServiceBundle extends app.fetch.ImageStreamLoader {
    public final Object services;

    public ServiceBundle(Object services) {
        super(0);
        this.services = services;
    }
}
