package app.start;

import app.server.ServerRegistry;
import app.util.Clock;

/**
 * The clock the communication client starts with, built from the server registry (kind 22, the
 * only one passed). The registry carries no server time, so now() reads the system clock.
 */
public final class ServerInfoSupplier implements Clock {
    public final ServerRegistry registry;
    public final int kind;

    public ServerInfoSupplier(ServerRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
