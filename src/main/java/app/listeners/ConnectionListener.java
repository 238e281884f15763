package app.listeners;

import app.events.ConnectionStateListener;
import app.session2.ConnectionState;
import app.signin.SignInStatusController;

/**
 * Connection state listener chosen by kind. Kind 2: the sign-in status screen, rebuilt for each
 * new state (on Connected it stops listening itself).
 */
public final class ConnectionListener implements ConnectionStateListener {
    public final Object owner;
    public final int kind;

    public ConnectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ConnectionState state) {
        switch (kind) {
            case 2:
                ((SignInStatusController) owner).updateForState(state);
                return;
            default:
                return;
        }
    }
}
