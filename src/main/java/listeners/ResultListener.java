package listeners;

import sockets.ConnectionGuard;

/**
 * Hears each poll, by kind: 10 opens the guard's gate once its connection is ready, or once the
 * guard is stopped, so no send waits for ever.
 */
public final class ResultListener implements Runnable {
    public final Object target;
    public final int kind;

    public ResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionGuard guard = (ConnectionGuard) target;
        if (guard.stopped.get() || guard.ready.getAsBoolean()) {
            guard.gate.open();
        }
    }
}
