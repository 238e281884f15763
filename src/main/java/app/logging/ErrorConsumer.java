package app.logging;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Error callback for fire-and-forget calls, chosen by kind; kind 0 (a driver's order payment) logs
 * the failure and lets the screen carry on.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    private static final Logger LOG = Logger.forClass(ErrorConsumer.class);
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LOG.error(error);
    }
}
