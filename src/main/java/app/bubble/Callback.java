package app.bubble;

import app.server.ServerUrlDescription;
import app.socket2.CommunicationClient;
import app.socket2.ConnectionListener;

/**
 * A callback chosen by kind. Kind 21 is ClientConnectionManager's callback for a CommunicationClient:
 * the events it raises (connected, failed, active again) go on to each of the client's listeners, in order.
 * Kind 4 (the callback TaggedRunnable queues for AppInfo) is left out: no caller shows what its
 * queue calls on it.
 */
public final class Callback extends ConnectionListener {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private Iterable<ConnectionListener> listeners() {
        return ((CommunicationClient) target).listeners;
    }

    @Override
    public void onSend(ServerUrlDescription description) {
        for (ConnectionListener l : listeners()) l.onSend(description);
    }

    @Override
    public void onActive() {
        for (ConnectionListener l : listeners()) l.onActive();
    }

    @Override
    public void onReceive(ServerUrlDescription description) {
        for (ConnectionListener l : listeners()) l.onReceive(description);
    }
}
