package app.route.optimizer;

import io.reactivex.rxjava3.functions.Action;

/** An action on the route optimizer, by kind: 0 optimizes the route. Any other kind throws. */
public final class OptimizerAction implements Action {
    public final RouteOptimizer optimizer;
    public final int kind;

    public OptimizerAction(RouteOptimizer optimizer, int kind) {
        this.optimizer = optimizer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("No optimizer action of kind " + kind);
        }
        optimizer.optimize();
    }
}
