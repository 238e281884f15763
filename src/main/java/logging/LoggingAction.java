package logging;

import io.reactivex.rxjava3.functions.Action;

/** Logs that something finished, by kind; kind 0 (an archived event sent again) at debug level. */
public final class LoggingAction implements Action {
    public static final Logger LOG = Logger.forClass(LoggingAction.class);
    public final int kind;

    public LoggingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LOG.debug("Archived event sent again");
    }
}
