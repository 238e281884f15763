package cancellation;

import logging.Logger;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The steps of loading a trip's cancellation info, by kind: 1 on subscribe clears the info
 * (loading); 2 keeps the info received; 3 logs the failure and keeps no info.
 */
public final class FlowStep implements Consumer<Object> {
    private static final Logger LOGGER = Logger.forClass(FlowStep.class);
    public final CancellationFlow flow;
    public final int kind;

    public FlowStep(CancellationFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                flow.info = null;
                break;
            case 2:
                flow.info = value;
                break;
            default:
                flow.info = null;
                LOGGER.error(new RuntimeException("Cancellation info failed", (Throwable) value));
                break;
        }
    }
}
