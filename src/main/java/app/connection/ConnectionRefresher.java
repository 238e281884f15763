/*
 * Runs one of two actions on a shared RequestQueue, chosen by the mode passed at construction.
 * Mode 0 flushes the queue's worker. Any other mode either records a pending change or emits a
 * Unit on the queue's events subject.
 */
package app.connection;

import app.request.loader.RequestQueue;

public final class ConnectionRefresher implements Runnable {

    public final int mode;

    public final RequestQueue state;

    public ConnectionRefresher(RequestQueue requestQueue, int i) {
        this.mode = i;
        this.state = requestQueue;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.state) {
                    this.state.worker.flush();
                }
                break;
            default:
                RequestQueue queueState = this.state;
                synchronized (queueState) {
                    // While the queue is running, only the changed flag is set. A Unit reaches
                    // events only when the queue is not running.
                    if (queueState.running) {
                        queueState.changed = true;
                    } else {
                        queueState.events.onNext(kotlin.Unit.INSTANCE);
                    }
                }
                break;
        }
    }
}
