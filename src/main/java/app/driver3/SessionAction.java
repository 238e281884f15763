package app.driver3;

import io.reactivex.rxjava3.functions.Action;

/**
 * Steps on the session that run when a request ends, picked by kind. Kind 1: the trip config
 * update is over, so its shared result is dropped (no progress to show any more). Other kinds
 * throw.
 */
public final class SessionAction implements Action {
    public final DriverSessionViewModel session;
    public final int kind;

    public SessionAction(DriverSessionViewModel session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalStateException("SessionAction kind " + kind);
        session.pendingUpdate = null;
    }
}
