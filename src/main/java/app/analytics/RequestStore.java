package app.analytics;

import app.inject.ProviderRef;

/** Graph bindings the plugins read from the plugin host: trips, user properties and attributes. */
public final class RequestStore {
    public final ProviderRef tripRepository;
    public final ProviderRef userPropertyWriter;
    public final ProviderRef attributeStore;

    public RequestStore(ProviderRef tripRepository, ProviderRef userPropertyWriter, ProviderRef attributeStore) {
        this.tripRepository = tripRepository;
        this.userPropertyWriter = userPropertyWriter;
        this.attributeStore = attributeStore;
    }
}
