package handlers;

import connection.SocketConnector;
import delivery.SendOptions;
import dispatch.MessageHandler;
import io.reactivex.rxjava3.core.Completable;
import messages.OutgoingMessage;

/** Handles messages of no registered session: sends them through the connector. */
public final class DefaultMessageHandler implements MessageHandler {
    public final SocketConnector connector;

    public DefaultMessageHandler(SocketConnector connector) {
        this.connector = connector;
    }

    @Override
    public Completable handle(OutgoingMessage message, SendOptions options) {
        return connector.send(message, options);
    }
}
