package orders;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/** Logs each error it receives to the given logger (kinds 10: the trip cost change, 11, 12). */
public final class LoggingConsumer implements Consumer {
    public final Logger logger;
    public final int kind;

    public LoggingConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        logger.error((Throwable) error);
    }
}
