/*
 * Reacts to changes in a boolean delivered through setVisible. When the session is online it wakes
 * the client connection manager at once; otherwise it schedules a delayed check three minutes
 * later. In both cases it forwards the new value to the owner's listeners and subject. Any earlier
 * delayed check is removed first, so at most one is pending.
 */
package app.session;

import app.ui.overlay.DelayedCheck;

import app.socket2.ClientConnectionManager;
import app.socket2.CommunicationClient;

import app.driver3.DriverSessionViewModel;

import android.os.Handler;

import app.ui.contract.VisibilityListener;

import java.util.HashSet;

public final class ConnectivityListener implements VisibilityListener {
    public final Handler handler;
    public final DelayedCheck delayedCheck;
    public final CommunicationClient pollState;
    public final PluginHost owner;
    public boolean connected;

    public ConnectivityListener(final PluginHost owner, final DriverSessionViewModel driverSessionViewModel, final CommunicationClient pollState, final Handler handler) {
        this.owner = owner;
        this.pollState = pollState;
        this.handler = handler;
        this.delayedCheck = new DelayedCheck(this, driverSessionViewModel, pollState, 6);
    }

    @Override
    public final void setVisible(final boolean connected) {
        // Repeated calls with an unchanged value do nothing. Because the field starts false, an
        // initial false is ignored.
        if (this.connected != connected) {
            this.connected = connected;
            final Handler handler = this.handler;
            final DelayedCheck delayedCheck = this.delayedCheck;
            handler.removeCallbacks(delayedCheck);
            if (this.owner.sessionState.online) {
                final CommunicationClient pollState = this.pollState;
                final ClientConnectionManager connectionManager = pollState.clientManager;
                connectionManager.idle = false;
                // Schedules with zero delay only when the client is started, not stopping and has
                // no queued messages. Otherwise only the idle flag is cleared.
                if (pollState.started && !pollState.stopping && connectionManager.pendingMessages.isEmpty()) {
                    connectionManager.schedule(0L);
                }
            }
            else {
                handler.postDelayed(delayedCheck, 180000L);
            }
            final PluginHost owner = this.owner;
            for (final VisibilityListener listener : (HashSet<VisibilityListener>)owner.listeners) {
                listener.setVisible(connected);
            }
            owner.visibilitySubject.onNext(connected);
        }
    }
}
