package dispatch;

import delivery.SendOptions;
import io.reactivex.rxjava3.core.Completable;
import messages.OutgoingMessage;

/** Handles an outgoing message of a session: sends it on that session's way. */
public interface MessageHandler {
    Completable handle(OutgoingMessage message, SendOptions options);
}
