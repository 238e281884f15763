package app.messaging;

import app.tasks.ModuleScope;

/**
 * The session's part of the order data component: its scope (the order status stream and the
 * last status per order) and the holder of the driver session's socket.
 */
public final class SessionModule {
    public final ModuleScope scope;
    public final SubscriptionManager.SocketHolder socketHolder;

    public SessionModule(ModuleScope scope, SubscriptionManager.SocketHolder socketHolder) {
        this.scope = scope;
        this.socketHolder = socketHolder;
    }
}
