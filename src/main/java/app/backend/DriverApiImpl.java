package app.backend;

import app.core.EventRelay;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;

/** The driver API over the session: service sends the account requests (deleting the profile among them). */
public final class DriverApiImpl implements app.remote.DriverApi {
    public final Service service;

    public DriverApiImpl(EventRelay.Api api) {
        this.service = new Service(api);
    }

    /** The account requests. */
    public static final class Service {
        public final EventRelay.Api api;

        public Service(EventRelay.Api api) {
            this.api = api;
        }

        public Single deleteProfile(Message request) {
            return api.send(request);
        }
    }
}
