package callbacks;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Error callback of a background task, picked by kind. Kind 18 (NotificationHelper's check of a
 * cleared notification) reports the error to the log; the task fails on purpose to report a
 * notification that was already cancelled.
 */
public final class TaskCallback implements Consumer<Throwable> {
    public static final Logger LOGGER = Logger.forClass(TaskCallback.class);
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LOGGER.error(error);
    }
}
