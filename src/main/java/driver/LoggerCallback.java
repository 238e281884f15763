package driver;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Logs a value that a flow hands on, chosen by kind. Kind 17 (the registration's company step)
 * logs the closed company page at debug level; kind 2 (the trip screen's stop completion) logs the
 * failure (a Throwable) as an error.
 */
public final class LoggerCallback implements Consumer<Object> {
    public final Logger logger;
    public final int kind;

    public LoggerCallback(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            logger.error((Throwable) value);
            return;
        }
        logger.debug("Company page closed: " + value);
    }
}
