/*
 * Immutable pairing of a TransferState with an enabled flag, both stored as the constructor
 * receives them.
 */
package app.events;

import transfer.TransferState;

public final class TransferStatus {
    public final TransferState state;
    public final boolean enabled;

    public TransferStatus(TransferState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }
}
