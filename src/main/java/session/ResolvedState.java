package session;

/** Where a session's state resolves: kept on the device, on the server, or linked to another account. */
public enum ResolvedState {
    LOCAL,
    REMOTE,
    LINKED
}
