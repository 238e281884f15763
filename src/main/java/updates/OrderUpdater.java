package updates;

import cancellation.CancellationFlow;

/**
 * The cancellation flow of a working order screen (DispatchPresenter), made before its trip is
 * known: dependencies are the services the cancellation goes through, orderSource gives the
 * order, view takes the flow's results (the screen's TaggedHolder). The trip is set when the
 * driver starts the cancellation (DispatchSupplier kind 21). It has no reason or success
 * action of its own; the results go to view.
 */
public final class OrderUpdater extends CancellationFlow {
    public OrderUpdater(Object dependencies, Object orderSource, Object view) {
        super(null, null, view, null, null);
        this.dependencies = dependencies;
        this.orderSource = orderSource;
        this.view = view;
    }
}
