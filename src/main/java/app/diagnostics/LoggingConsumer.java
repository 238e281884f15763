package app.diagnostics;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Writes a value that passes by to a logger, by kind. Kind 15 (the phone sign-up's authentication):
 * the sign-in result, at info level.
 */
public final class LoggingConsumer implements Consumer<Object> {
    public final Logger logger;
    public final int kind;

    public LoggingConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        logger.info("Authenticated: " + value);
    }
}
