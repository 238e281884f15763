package app.driver3;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion steps of the session's requests, picked by kind. Kind 0: the merged tariff list was
 * saved; the session logs it. Other kinds throw.
 */
public final class ErrorHandler implements Action {
    public final DriverSessionViewModel session;
    public final int kind;

    public ErrorHandler(DriverSessionViewModel session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) throw new IllegalStateException("ErrorHandler kind " + kind);
        session.logger.debug("Driver tariffs updated");
    }
}
