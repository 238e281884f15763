package cancellation;

import io.reactivex.rxjava3.functions.Action;
import logging.Logger;

/** Runs when the cancellation info request ends (kind 0): a flow left without info is logged. */
public final class FlowCheck implements Action {
    private static final Logger LOGGER = Logger.forClass(FlowCheck.class);
    public final CancellationFlow flow;
    public final int kind;

    public FlowCheck(CancellationFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (flow.info == null) {
            LOGGER.warn("No cancellation info for trip " + flow.trip);
        }
    }
}
