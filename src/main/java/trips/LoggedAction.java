package trips;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/** Logs a failure to save the id of the last processed message (kind 1). */
public final class LoggedAction implements Consumer {
    public final Logger logger;
    public final long id;
    public final int kind;

    public LoggedAction(Logger logger, long id, int kind) {
        this.logger = logger;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        logger.error("Can't save last processed message id=" + id, (Throwable) error);
    }
}
