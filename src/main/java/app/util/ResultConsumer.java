package app.util;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Consumers of results, picked by kind. Kind 27 (the side menu's app update link, which the map
 * controller already opened) notes the link in the log. Other kinds throw.
 */
public final class ResultConsumer implements Consumer<Object> {
    public static final Logger LOGGER = Logger.forClass(ResultConsumer.class);
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind != 27) throw new IllegalStateException("ResultConsumer kind " + kind);
        LOGGER.debug("Update link opened: " + result);
    }
}
