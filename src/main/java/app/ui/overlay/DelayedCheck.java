package app.ui.overlay;

import app.driver3.DriverSessionViewModel;
import app.session.ConnectivityListener;
import app.socket2.CommunicationClient;

/**
 * A check posted with a delay. Kind 6 (ConnectivityListener, three minutes after a visibility
 * change while offline): if the app is still in the background and the driver still offline, the
 * connection is marked idle; ConnectivityListener clears the mark when the driver is online.
 */
public final class DelayedCheck implements Runnable {
    public final Object owner;
    public final DriverSessionViewModel viewModel;
    public final CommunicationClient client;
    public final int kind;

    public DelayedCheck(Object owner, DriverSessionViewModel viewModel, CommunicationClient client, int kind) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                ConnectivityListener listener = (ConnectivityListener) owner;
                if (!listener.connected && !listener.owner.sessionState.online) {
                    client.clientManager.idle = true;
                }
                break;
            }
        }
    }
}
