package app.repository;

import app.messages.ConfirmCostRequest;
import app.navigation.BaseNavigator;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * The payment screen's data over the session: orderUpdates are the session's order status
 * messages as they come (the screen keeps those of its order), and service.transport.endpoint sends
 * its requests through the session (confirmCost the cost the driver confirmed, send any other).
 */
public final class PaymentRepository {
    public final BaseNavigator session;
    public final Observable<Object> orderUpdates;
    public final Service service;

    public PaymentRepository(BaseNavigator session, Observable<Object> orderUpdates) {
        this.session = session;
        this.orderUpdates = orderUpdates;
        this.service = new Service(new Transport(new Endpoint(session)));
    }

    /** The requests of the payment screen, as it reaches them (service.transport.endpoint). */
    public static final class Service {
        public final Transport transport;

        public Service(Transport transport) {
            this.transport = transport;
        }
    }

    public static final class Transport {
        public final Endpoint endpoint;

        public Transport(Endpoint endpoint) {
            this.endpoint = endpoint;
        }
    }

    public static final class Endpoint {
        public final BaseNavigator session;

        public Endpoint(BaseNavigator session) {
            this.session = session;
        }

        /** Completes once the server took the cost. */
        public Completable confirmCost(ConfirmCostRequest request) {
            return session.sendRequest(request);
        }

        public Completable send(app.protocol.Message request) {
            return session.sendRequest(request);
        }
    }
}
