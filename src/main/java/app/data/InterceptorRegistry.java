package app.data;

import app.core.EventRelay;

/** Where the payout screens' requests go: service.client is the session's request relay. */
public final class InterceptorRegistry {
    public final Service service;

    public InterceptorRegistry(EventRelay client) {
        this.service = new Service(client);
    }

    /** The relay the requests go through. */
    public static final class Service {
        public final EventRelay client;

        public Service(EventRelay client) {
            this.client = client;
        }
    }
}
