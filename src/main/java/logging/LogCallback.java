package logging;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion callback of a background task, picked by kind. Kind 1 (NotificationHelper's check of
 * a cleared notification): nothing is left to do once the check completes.
 */
public final class LogCallback implements Action {
    public final int kind;

    public LogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
