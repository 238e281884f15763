package app.events;

import app.session2.ConnectionState;

/**
 * Hears ConnectionManager's state changes; the manager casts every entry of its listeners to this.
 */
public interface ConnectionStateListener {
    void onStateChanged(ConnectionState state);
}
