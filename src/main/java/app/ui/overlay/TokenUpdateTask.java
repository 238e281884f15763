package app.ui.overlay;

import app.connection.PushFallbackHandler;
import app.session2.ConnectionManager;
import logging.Logger;

/**
 * A main-thread step with its values, picked by kind. Kind 23 (BaseMessagingService.onNewToken):
 * keeps the new push token on the session's connection (the handler's deviceProxy, as
 * ConnectionManager.pushToken); source is the service that received it.
 */
public final class TokenUpdateTask implements Runnable {
    public static final Logger LOG = Logger.forClass(TokenUpdateTask.class);
    public final PushFallbackHandler handler;
    public final Object source;
    public final String token;
    public final int kind;

    public TokenUpdateTask(PushFallbackHandler handler, Object source, String token, int kind) {
        this.handler = handler;
        this.source = source;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                Object proxy = handler.deviceProxy;
                if (proxy instanceof ConnectionManager) {
                    // The connection keeps the token as the messaging service gave it (any text).
                    ((ConnectionManager) proxy).pushToken = token;
                    LOG.info("Push token handed to the connection");
                }
                return;
            }
            default:
                throw new IllegalArgumentException("TokenUpdateTask kind " + kind);
        }
    }
}
