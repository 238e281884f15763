package app.driver;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Logs a failure on the given logger and lets it go on. kind only tells the call site apart (1 the
 * main map's online switch, 8 and 9 the card list's steps, 20 the card list presenter).
 */
public final class LoggerConsumer implements Consumer<Throwable> {
    public final Logger logger;
    public final int kind;

    public LoggerConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        logger.error(error);
    }
}
