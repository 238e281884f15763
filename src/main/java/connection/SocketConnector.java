package connection;

import delivery.SendOptions;
import io.reactivex.rxjava3.core.Completable;
import messages.OutgoingMessage;

/** A socket that is started once and then sends messages. */
public interface SocketConnector {
    void start();

    Completable send(OutgoingMessage message, SendOptions options);
}
