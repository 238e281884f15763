package app.home;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * A stream step that reports to a logger, picked by kind. Kind 13 (the url probe stream's errors):
 * logs the error; the stream is retried after it.
 */
public final class HomeActivityEventHandler implements Consumer<Object> {
    public final Logger logger;
    public final int kind;

    public HomeActivityEventHandler(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                logger.error("Error in url probe stream.", (Throwable) value);
                return;
            default:
                throw new IllegalStateException("HomeActivityEventHandler kind " + kind);
        }
    }
}
