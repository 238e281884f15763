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

    /**
     * Asks again for the reason (reasonAction, with the order) when the server did not confirm the
     * cancellation of the order that is still current.
     */
    public void refresh(Object order) {
        ((java.util.function.Consumer<Object>) resultListener).accept(new results.FlowResult(reasonAction, order));
    }

    /**
     * Starts the cancellation of the flow's order: remembers the order's state now (lastStatus) and
     * loads what the server offers (the reasons and the fee; app.tasks2.DispatchSupplier kind 21),
     * whose steps ask the view next. Gives the running load.
     */
    public io.reactivex.rxjava3.disposables.Disposable start(Object status) {
        lastStatus = status;
        return io.reactivex.rxjava3.core.Completable.defer(new app.tasks2.DispatchSupplier(21, this, trip)).subscribe();
    }

    public CancellationFlow(Object controller, ActiveTrip trip, Object resultListener, OrderEvent reasonAction, OrderEvent successAction) {
        this.controller = controller;
        this.trip = trip;
        this.resultListener = resultListener;
        this.reasonAction = reasonAction;
        this.successAction = successAction;
    }
}
