package app.network;

import app.core.EventRelay;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;

/** The server's request gateway for the driver screens: service.execute sends a request and gives the reply. */
public final class ApiGateway {
    public final Service service;
    /** service under the name the payment-account calls use (gateway.api.execute). */
    public final Service api;

    public ApiGateway(EventRelay.Api api) {
        this.service = new Service(api);
        this.api = this.service;
    }

    /** Sends requests over the session. */
    public static final class Service {
        public final EventRelay.Api api;

        public Service(EventRelay.Api api) {
            this.api = api;
        }

        public Single execute(Message request) {
            return api.send(request);
        }
    }
}
