package cancellation;

import app.events.OrderEvent;
import app.trips.ActiveTrip;

/**
 * The driver's cancellation of one trip, as the order screens run it: the reasons and fee the
 * server offers (info), the driver's pick (selection), and the last cancellation status heard
 * (lastStatus, for the order current then). Results go to resultListener as events: reasonAction
 * asks for a reason, successAction follows a confirmed status. controller is the screen that runs
 * the flow; view, orderSource and dependencies are set by whoever builds it.
 */
public class CancellationFlow {
    public final Object controller;
    public final Object resultListener;
    public final OrderEvent reasonAction;
    public final OrderEvent successAction;
    public ActiveTrip trip;
    public Object view;
    public Object orderSource;
    public Object dependencies;
    public Object info;
    public Object selection;
    public Object lastStatus;

    /**
     * Sends the driver's cancellation (the selection) through the cancellation API of the flow's
     * services (dependencies); completes once the server has it.
     */
    public io.reactivex.rxjava3.core.Completable submit() {
        registry.ServiceRegistry services = (registry.ServiceRegistry) ((wallet.ServiceBundle) dependencies).services;
        api.CancellationApi api = (api.CancellationApi) ((network.ApiHolder) services.api).gateway;
        return api.client.send((app.protocol.Message) selection).ignoreElement();
    }

    public CancellationFlow(Object controller, ActiveTrip trip, Object resultListener, OrderEvent reasonAction, OrderEvent successAction) {
        this.controller = controller;
        this.trip = trip;
        this.resultListener = resultListener;
        this.reasonAction = reasonAction;
        this.successAction = successAction;
    }
}
