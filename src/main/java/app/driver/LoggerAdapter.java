package app.driver;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Logs a failed task's error on the presenter's logger, before the error is filtered out. kind
 * only tells the call site apart (0 top-up chain, 4 rating screen, 5 rating send).
 */
public final class LoggerAdapter implements Consumer<Throwable> {
    public final Logger logger;
    public final int kind;

    public LoggerAdapter(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        logger.error(error);
    }
}
